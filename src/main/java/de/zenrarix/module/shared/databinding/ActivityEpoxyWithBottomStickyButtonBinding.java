/*
 * Holds direct references to the views of a screen built from a coordinator root, a
 * swipe-to-refresh Epoxy list and a bottom sticky view that holds a button. A concrete subclass
 * finds the views in the inflated layout and passes them to the protected constructor. The
 * constructor keeps them in public final fields, so screen code can reach each view without
 * searching the hierarchy.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityEpoxyWithBottomStickyButtonBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    protected ActivityEpoxyWithBottomStickyButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button addProductBtn, CoordinatorLayout coordinatorId,
        EpoxyRecyclerView epoxyRecyclerView, LinearLayout linearLayout,
        ConstraintLayout stickyView, SwipeRefreshLayout swipeLayout, View toolbar, View view4) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // subclass passes 0 because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.addProductBtn = addProductBtn;
        this.coordinatorId = coordinatorId;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.linearLayout = linearLayout;
        this.stickyView = stickyView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
    public final Button addProductBtn;
    public final CoordinatorLayout coordinatorId;
    public final EpoxyRecyclerView epoxyRecyclerView;
    public final LinearLayout linearLayout;
    public final ConstraintLayout stickyView;
    public final SwipeRefreshLayout swipeLayout;
    public final View toolbar;
}
