/*
 * Declares the binding type for the registration introduction screen. It holds a nullable
 * RegistrationIntroductionFragmentVM that a subclass stores and getViewModel returns, and it
 * exposes no view references.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM;

/**
 * Holder for the registration introduction slide; its close button calls the view model.
 */
public abstract class FragmentConnectRegistrationIntroductionBinding extends ViewDataBinding {
    @Nullable
    protected RegistrationIntroductionFragmentVM mViewModel;

    /**
     * Takes no view arguments, so the superclass constructor gets only the component, the root and
     * the watched-field count.
     */
    protected FragmentConnectRegistrationIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RegistrationIntroductionFragmentVM viewModel);

    @Nullable
    public RegistrationIntroductionFragmentVM getViewModel() {
        return mViewModel;
    }
}
