/*
 * Holds typed references to the views of a data-binding layout with a coordinator root, a linear
 * layout, a toolbar, a swipe-refresh layout and an Epoxy recycler view. The implementation
 * subclass looks the views up once and passes them into the constructor, which keeps them in final
 * public fields for callers.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ActivityBindingEpoxyRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorId;

    @NonNull
    public final EpoxyRecyclerView epoxyRecyclerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final View toolbar;

    /**
     * Each view arrives already looked up from the inflated layout; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ActivityBindingEpoxyRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorId,
                EpoxyRecyclerView epoxyRecyclerView, LinearLayout linearLayout, SwipeRefreshLayout swipeLayout, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorId = coordinatorId;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.linearLayout = linearLayout;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
}
