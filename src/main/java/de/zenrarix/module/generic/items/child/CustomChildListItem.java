package de.zenrarix.module.generic.items.child;

import androidx.annotation.LayoutRes;

import de.zenrarix.module.generic.items.ZenrarixChildListItem;

/** Child row shown with its own layout; the caller binds it in onBindChildViewHolder. */
public class CustomChildListItem extends ZenrarixChildListItem {

    public CustomChildListItem(@LayoutRes int layoutId) {
        super(layoutId, null, false);
    }
}
