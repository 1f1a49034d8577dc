package de.zenrarix.module.generic.items;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent row of the GenericRecyclerViewAdapter. viewType selects the row kind (1 header, 2 footer,
 * 3 forward, 4 expandable, 5 lazy-loading expandable) or is the layout id of a custom parent.
 */
public class ZenrarixListItem implements Parent<ZenrarixChildListItem> {

    public final Integer viewType;
    public final boolean vikingMode;
    private final List<ZenrarixChildListItem> childList = new ArrayList<>();

    public ZenrarixListItem(Integer viewType, boolean vikingMode) {
        this.viewType = viewType;
        this.vikingMode = vikingMode;
    }

    public void addChildItem(ZenrarixChildListItem child) {
        childList.add(child);
    }

    @Override
    public List<ZenrarixChildListItem> getChildList() {
        return childList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
