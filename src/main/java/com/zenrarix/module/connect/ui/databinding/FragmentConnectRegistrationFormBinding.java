/*
 * Declares the form screen's binding type: final references to its toolbar, swipe refresh layout
 * and recycler view, set once by the constructor. It also holds a nullable untyped view model that
 * a subclass stores through setViewModel and getViewModel returns.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Connect registration form: toolbar, refresh layout and form list.
 */
public abstract class FragmentConnectRegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observable fields;
     * FragmentConnectRegistrationFormBindingImpl passes 0.
     */
    protected FragmentConnectRegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.swipeLayout = swipeLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
