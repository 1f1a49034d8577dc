/*
 * Parent list row of view type 2 that holds a footer text, with vikingMode always false.
 */
package de.zenrarix.module.generic.items.parent;

import de.zenrarix.module.generic.items.ZenrarixListItem;

/** Footer row with a text. */
public class ParentFooterItem extends ZenrarixListItem {

    public final String text;

    public ParentFooterItem(String text) {
        super(2, false);
        this.text = text;
    }
}
