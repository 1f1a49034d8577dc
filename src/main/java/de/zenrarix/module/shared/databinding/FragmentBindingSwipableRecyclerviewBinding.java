/*
 * Declares the binding for the swipe-to-refresh list layout. It exposes the swipe layout and the
 * recycler view inside it, plus an isRefreshing value whose setter a subclass implements.
 * Instances come from the static inflate and bind methods, which obtain the implementation for
 * this layout id through the data-binding library.
 */
package de.zenrarix.module.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.zenrarix.module.shared.R;

/**
 * Binding of fragment_binding_swipable_recyclerview.xml (written in the form the build tools generate).
 */
public abstract class FragmentBindingSwipableRecyclerviewBinding extends ViewDataBinding {
    /**
     * Filled from binding slot 1; the implementation turns its refreshing spinner on or off from
     * isRefreshing.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * Filled from binding slot 2 by the implementation.
     */
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    /**
     * Null is kept as it is; the implementation shows the spinner only for TRUE.
     */
    @Bindable
    protected java.lang.Boolean mIsRefreshing;

    protected FragmentBindingSwipableRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, com.airbnb.epoxy.EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the value, sets the dirty bit and requests a rebind.
     */
    public abstract void setIsRefreshing(@Nullable java.lang.Boolean isRefreshing);

    @Nullable
    public java.lang.Boolean getIsRefreshing() {
        return mIsRefreshing;
    }

    @NonNull
    public static FragmentBindingSwipableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the null component selects
        // the default binding component.
        return ViewDataBinding.<FragmentBindingSwipableRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_binding_swipable_recyclerview, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBindingSwipableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to add the root to a view group.
        return ViewDataBinding.<FragmentBindingSwipableRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_binding_swipable_recyclerview, null, false, null);
    }

    public static FragmentBindingSwipableRecyclerviewBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout.
        return (FragmentBindingSwipableRecyclerviewBinding) bind(null, view, R.layout.fragment_binding_swipable_recyclerview);
    }
}
