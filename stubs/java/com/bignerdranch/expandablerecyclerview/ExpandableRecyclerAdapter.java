// Stand-in for bignerdranch ExpandableRecyclerView's ExpandableRecyclerAdapter (the served
// 3.0.0-RC1 is built on the old support RecyclerView): shows a list of parents, each followed by
// its children while it is expanded. Only the members the app calls, on androidx RecyclerView.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ExpandCollapseListener {
        void onParentExpanded(int parentPosition);

        void onParentCollapsed(int parentPosition);
    }

    /** One row of the flat list: a parent, or a child of a parent. */
    private static final class Row {
        final int parent;
        final int child; // -1 for the parent row itself

        Row(int parent, int child) {
            this.parent = parent;
            this.child = child;
        }
    }

    private final List<P> parentList;
    private final List<Boolean> expanded = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        syncExpansion();
        buildRows();
    }

    private void syncExpansion() {
        while (expanded.size() < parentList.size()) {
            expanded.add(parentList.get(expanded.size()).isInitiallyExpanded());
        }
        while (expanded.size() > parentList.size()) {
            expanded.remove(expanded.size() - 1);
        }
    }

    private void buildRows() {
        rows.clear();
        for (int p = 0; p < parentList.size(); p++) {
            rows.add(new Row(p, -1));
            if (expanded.get(p)) {
                List<C> children = parentList.get(p).getChildList();
                for (int c = 0; c < children.size(); c++) rows.add(new Row(p, c));
            }
        }
    }

    public List<P> getParentList() {
        return parentList;
    }

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }

    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    public int getParentViewType(int parentPosition) {
        return 0;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int flatPosition) {
        Row row = rows.get(flatPosition);
        return row.child < 0 ? getParentViewType(row.parent) : getChildViewType(row.parent, row.child);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.expandCollapseListener = holderListener;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        Row row = rows.get(flatPosition);
        if (row.child < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(expanded.get(row.parent));
            onBindParentViewHolder(parentHolder, row.parent, parentList.get(row.parent));
        } else {
            onBindChildViewHolder((CVH) holder, row.parent, row.child, parentList.get(row.parent).getChildList().get(row.child));
        }
    }

    private int flatPositionOf(int parentPosition) {
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.parent == parentPosition && row.child < 0) return i;
        }
        return -1;
    }

    private int parentPositionOf(int flatPosition) {
        return flatPosition >= 0 && flatPosition < rows.size() ? rows.get(flatPosition).parent : -1;
    }

    private void setParentExpanded(int parentPosition, boolean expand) {
        if (parentPosition < 0 || parentPosition >= parentList.size() || expanded.get(parentPosition) == expand) return;
        int flat = flatPositionOf(parentPosition);
        int count = parentList.get(parentPosition).getChildList().size();
        expanded.set(parentPosition, expand);
        buildRows();
        notifyItemChanged(flat);
        if (expand) notifyItemRangeInserted(flat + 1, count);
        else notifyItemRangeRemoved(flat + 1, count);
        if (expandCollapseListener != null) {
            if (expand) expandCollapseListener.onParentExpanded(parentPosition);
            else expandCollapseListener.onParentCollapsed(parentPosition);
        }
    }

    public void expandParent(int parentPosition) {
        setParentExpanded(parentPosition, true);
    }

    public void collapseParent(int parentPosition) {
        setParentExpanded(parentPosition, false);
    }

    public void collapseParentRange(int startParentPosition, int parentCount) {
        for (int p = startParentPosition; p < startParentPosition + parentCount; p++) collapseParent(p);
    }

    /**
     * These notify methods rebuild all rows and call notifyDataSetChanged, ignoring the positions
     * given, so RecyclerView plays no insert or remove animations, unlike the library, which
     * notifies the affected item ranges.
     */
    public void notifyParentInserted(int parentPosition) {
        syncExpansion();
        buildRows();
        notifyDataSetChanged();
    }

    public void notifyChildInserted(int parentPosition, int childPosition) {
        buildRows();
        notifyDataSetChanged();
    }

    public void notifyChildRangeInserted(int parentPosition, int childPositionStart, int itemCount) {
        buildRows();
        notifyDataSetChanged();
    }

    public void notifyChildRangeRemoved(int parentPosition, int childPositionStart, int itemCount) {
        buildRows();
        notifyDataSetChanged();
    }

    public void notifyParentDataSetChanged(boolean preserveExpansionState) {
        if (!preserveExpansionState) expanded.clear();
        syncExpansion();
        buildRows();
        notifyDataSetChanged();
    }

    public void collapseAllParents() {
        for (int p = 0; p < parentList.size(); p++) collapseParent(p);
    }

    public void notifyParentRangeInserted(int parentPositionStart, int itemCount) {
        for (int p = parentPositionStart; p < parentPositionStart + itemCount && p <= expanded.size(); p++) {
            expanded.add(p, p < parentList.size() && parentList.get(p).isInitiallyExpanded());
        }
        syncExpansion();
        buildRows();
        notifyDataSetChanged();
    }

    public void notifyParentRangeRemoved(int parentPositionStart, int itemCount) {
        for (int i = 0; i < itemCount && parentPositionStart < expanded.size(); i++) expanded.remove(parentPositionStart);
        syncExpansion();
        buildRows();
        notifyDataSetChanged();
    }

    public void notifyParentRangeChanged(int parentPositionStart, int itemCount) {
        syncExpansion();
        buildRows();
        notifyDataSetChanged();
    }

    // taps on a parent row arrive here with the row's flat position
    private final ParentViewHolder.ExpandCollapseListener holderListener = new ParentViewHolder.ExpandCollapseListener() {
        @Override
        public void onParentExpanded(int flatPosition) {
            int parent = parentPositionOf(flatPosition);
            if (parent >= 0 && !expanded.get(parent)) setParentExpanded(parent, true);
        }

        @Override
        public void onParentCollapsed(int flatPosition) {
            int parent = parentPositionOf(flatPosition);
            if (parent >= 0 && expanded.get(parent)) setParentExpanded(parent, false);
        }
    };
}
