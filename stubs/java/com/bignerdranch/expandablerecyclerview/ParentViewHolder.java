// Stand-in for bignerdranch ExpandableRecyclerView's ParentViewHolder (the served 3.0.0-RC1 is
// built on the old support RecyclerView): a parent row that toggles its expansion when tapped.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    interface ExpandCollapseListener {
        void onParentExpanded(int flatPosition);

        void onParentCollapsed(int flatPosition);
    }

    private boolean expanded;
    ExpandCollapseListener expandCollapseListener;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called when the row is tapped open or closed; expanded is the state before the change. */
    public void onExpansionToggled(boolean expanded) {
    }

    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    protected void expandView() {
        setExpanded(true);
        onExpansionToggled(false);
        if (expandCollapseListener != null) expandCollapseListener.onParentExpanded(getAdapterPosition());
    }

    protected void collapseView() {
        setExpanded(false);
        onExpansionToggled(true);
        if (expandCollapseListener != null) expandCollapseListener.onParentCollapsed(getAdapterPosition());
    }

    @Override
    public void onClick(View v) {
        if (!shouldItemViewClickToggleExpansion()) return;
        if (expanded) collapseView();
        else expandView();
    }
}
