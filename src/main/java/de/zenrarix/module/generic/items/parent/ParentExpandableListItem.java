package de.zenrarix.module.generic.items.parent;

import de.zenrarix.module.generic.items.ZenrarixListItem;

/** Expandable section row with a title; its children show when it is expanded. */
public class ParentExpandableListItem extends ZenrarixListItem {

    public final String title;

    public ParentExpandableListItem(String title, boolean vikingMode) {
        super(4, vikingMode);
        this.title = title;
    }
}
