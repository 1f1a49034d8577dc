// Stand-in for bignerdranch ExpandableRecyclerView's Parent (the served 3.0.0-RC1 is built on the
// old support RecyclerView): a list row that has child rows.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
