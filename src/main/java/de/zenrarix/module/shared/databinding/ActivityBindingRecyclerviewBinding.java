/*
 * Holds typed references to a recycler view, a custom non-swipeable swipe layout and a toolbar
 * view from a data-binding layout. The implementation subclass finds the views and passes them to
 * the constructor, which keeps them in final fields.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout;

public abstract class ActivityBindingRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NonSwipeableSwipeLayout swipeLayout;

    @NonNull
    public final View toolbar;

    protected ActivityBindingRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NonSwipeableSwipeLayout swipeLayout, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
}
