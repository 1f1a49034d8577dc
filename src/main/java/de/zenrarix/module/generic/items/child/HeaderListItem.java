package de.zenrarix.module.generic.items.child;

import de.zenrarix.module.generic.items.ZenrarixListItem;

/** Header row: an overline (hidden when empty) and a headline. */
public class HeaderListItem extends ZenrarixListItem {

    public final String header;
    public final String headline;

    public HeaderListItem(String header, String headline, boolean vikingMode) {
        super(1, vikingMode);
        this.header = header;
        this.headline = headline;
    }
}
