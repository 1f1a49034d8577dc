/*
 * Holds the connector search page's views and an included terms-of-service binding, all passed by
 * a subclass constructor, plus an untyped viewModel variable.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the connector search page: status texts, loading and success views and the terms block.
 */
public abstract class FragmentConnectConnectorSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView textConnect;
    @NonNull
    public final android.widget.TextView textConnectStatus;
    /**
     * Typed as plain View, so code using it can call only View methods without a cast.
     */
    @NonNull
    public final android.view.View loadingLayout;
    @NonNull
    public final android.widget.ImageView imageSuccess;
    /**
     * A whole child binding for the included shared layout, not a single view; its own views and
     * variables are reached through it.
     */
    @NonNull
    public final de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding termsOfService;
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * The parameters follow the layout's slot order, and the subclass fills them from the mapped
     * array.
     */
    protected FragmentConnectConnectorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView textConnect
        , android.widget.TextView textConnectStatus
        , android.view.View loadingLayout
        , android.widget.ImageView imageSuccess
        , de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding termsOfService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.swipeLayout = swipeLayout;
        this.textConnect = textConnect;
        this.textConnectStatus = textConnectStatus;
        this.loadingLayout = loadingLayout;
        this.imageSuccess = imageSuccess;
        this.termsOfService = termsOfService;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    /**
     * Returns what setViewModel last stored, or null before any call.
     */
    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
