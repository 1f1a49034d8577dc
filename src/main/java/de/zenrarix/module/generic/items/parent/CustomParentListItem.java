package de.zenrarix.module.generic.items.parent;

import androidx.annotation.LayoutRes;

import de.zenrarix.module.generic.items.ZenrarixListItem;

/**
 * Parent row shown with its own layout; additionalData lets the caller tell rows of the same
 * layout apart when binding them.
 */
public class CustomParentListItem extends ZenrarixListItem {

    public final Integer additionalData;

    public CustomParentListItem(@LayoutRes int layoutId) {
        this(layoutId, null);
    }

    public CustomParentListItem(@LayoutRes int layoutId, Integer additionalData) {
        super(layoutId, false);
        this.additionalData = additionalData;
    }
}
