/*
 * Holds the toolbar and list of the change-mail layout plus an untyped view model variable. The
 * implementing subclass finds the views, passes them into the final fields through the constructor
 * and implements setViewModel. getViewModel returns the last value set, or null.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the change-mail screen: toolbar and form list.
 */
public abstract class ActivityChangeMailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel runs.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    protected ActivityChangeMailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
