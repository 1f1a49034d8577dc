/*
 * Abstract base of the non-whitelist pager page binding. It exposes the ViewPager and stores a
 * view model typed as Object, whose setter the subclass provides.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the pager page for connectors on products outside the whitelist.
 */
public abstract class FragmentAddConnectorNonWhitelistViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Any object is accepted here; the subclass stores it but applies nothing from it to the
     * views.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    protected FragmentAddConnectorNonWhitelistViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
