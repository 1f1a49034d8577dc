// Stand-in for bignerdranch ExpandableRecyclerView's ChildViewHolder (the served 3.0.0-RC1 is
// built on the old support RecyclerView).
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
