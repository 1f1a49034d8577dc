package de.zenrarix.module.generic.items;

import android.view.View;

/**
 * Child row of the GenericRecyclerViewAdapter. viewType is 7 (text), 12 (button) or the layout id
 * of a custom child.
 */
public class ZenrarixChildListItem {

    public final Integer viewType;
    public final View.OnClickListener onClickListener;
    public final boolean vikingMode;
    public boolean showSideLine = false;

    public ZenrarixChildListItem(Integer viewType, View.OnClickListener onClickListener, boolean vikingMode) {
        this.viewType = viewType;
        this.onClickListener = onClickListener;
        this.vikingMode = vikingMode;
    }
}
