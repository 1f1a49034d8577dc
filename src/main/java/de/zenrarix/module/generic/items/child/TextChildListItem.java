package de.zenrarix.module.generic.items.child;

import android.view.View;

import de.zenrarix.module.generic.items.ZenrarixChildListItem;

/** Child row with a text; with a click listener it shows a forward arrow. */
public class TextChildListItem extends ZenrarixChildListItem {

    public final String content;

    public TextChildListItem(String content, boolean vikingMode, View.OnClickListener onClickListener) {
        super(7, onClickListener, vikingMode);
        this.content = content;
    }
}
