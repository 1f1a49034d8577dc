/*
 * Holds typed references to the views of a tag-filter layout: the same coordinator, linear layout,
 * toolbar, swipe-refresh layout and Epoxy recycler view as the plain Epoxy screen, plus a filter
 * button container and an apply-filter button. The implementation subclass finds the views and
 * passes them through the constructor into final public fields.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ActivityBindingTagEpoxyRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final Button applyFilterBtn;

    @NonNull
    public final CoordinatorLayout coordinatorId;

    @NonNull
    public final EpoxyRecyclerView epoxyRecyclerView;

    @NonNull
    public final LinearLayout filterBtnView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final View toolbar;

    /**
     * Arguments must come in declaration order; the subclass fills each from a fixed slot of its
     * bindings array.
     */
    protected ActivityBindingTagEpoxyRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyFilterBtn, CoordinatorLayout coordinatorId,
                EpoxyRecyclerView epoxyRecyclerView, LinearLayout filterBtnView, LinearLayout linearLayout, SwipeRefreshLayout swipeLayout, View toolbar, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyFilterBtn = applyFilterBtn;
        this.coordinatorId = coordinatorId;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.filterBtnView = filterBtnView;
        this.linearLayout = linearLayout;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
}
