/*
 * Holds the toolbar, tabs and pager of the connector choice layout plus an untyped view model
 * variable. The implementing subclass passes the found views into the final fields and implements
 * setViewModel. getViewModel returns the last value set, or null before any.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the connector choice screen: toolbar, tabs and pager.
 */
public abstract class ActivityConnectorChooseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsVP;
    @NonNull
    public final androidx.viewpager.widget.ViewPager containerVP;
    /**
     * Typed as Object, so this base class depends on no particular view model class.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    protected ActivityConnectorChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.tabs.TabLayout tabsVP
        , androidx.viewpager.widget.ViewPager containerVP
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabsVP = tabsVP;
        this.containerVP = containerVP;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
