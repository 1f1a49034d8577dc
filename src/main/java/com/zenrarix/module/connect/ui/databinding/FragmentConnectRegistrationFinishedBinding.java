/*
 * Holds only an untyped viewModel variable; the layout exposes no views as fields, and the
 * subclass supplies setViewModel.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the page shown when the Connect registration is done.
 */
public abstract class FragmentConnectRegistrationFinishedBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Object mViewModel;

    protected FragmentConnectRegistrationFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    /**
     * Returns the last value from setViewModel, or null before the first call.
     */
    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
