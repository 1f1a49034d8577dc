/*
 * Holds the typed views of the work-assignment layout, including the binding of an included header
 * layout, plus a view model variable that subclasses set through setViewModel. The implementing
 * subclass finds the views and passes them to the constructor, so every field is final.
 * getViewModel returns the last value set, and null until then.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the work-assignment screen: toolbar, title block, tabs, pager and refresh layout.
 */
public abstract class ActivityBindingWorkassignmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * This is a child binding rather than a view: the header layout is included, so its own
     * binding object is exposed here, and the subclass keeps it in step with its own passes.
     */
    @NonNull
    public final de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding titleLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsVP;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager containerVP;
    @Nullable
    protected java.lang.Object mViewModel;

    protected ActivityBindingWorkassignmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding titleLayout
        , com.google.android.material.tabs.TabLayout tabsVP
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , androidx.viewpager.widget.ViewPager containerVP
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleLayout = titleLayout;
        this.tabsVP = tabsVP;
        this.swipeLayout = swipeLayout;
        this.containerVP = containerVP;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
