/*
 * Holds the toolbar, refresh layout and mail field of the reset-password layout plus an untyped
 * view model variable. The implementing subclass passes the found views into the final fields and
 * implements setViewModel. getViewModel returns the last value set, or null before any.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the reset-password screen: toolbar, mail field and refresh layout.
 */
public abstract class ActivityConnectResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    /**
     * The submit button has no field here; the subclass keeps it private and wires its click
     * itself.
     */
    @NonNull
    public final android.widget.EditText editTextMail;
    @Nullable
    protected java.lang.Object mViewModel;

    protected ActivityConnectResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.EditText editTextMail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.swipeLayout = swipeLayout;
        this.editTextMail = editTextMail;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
