/*
 * Declares the name search layout's views as public final fields: the result RecyclerView, the
 * ProductSearchView input, the SwipeRefreshLayout wrapped around the list, and the toolbar. The
 * subclass constructor hands them in once from the inflated layout.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Name search: toolbar, search field and the result list under a refresh layout.
 */
public abstract class ActivitySearchProductnameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.zenrarix.app.ui.ProductSearchView searchView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  @NonNull
  public final android.view.View toolbar;

  /**
   * Views arrive in field-name order; the subclass takes them from slots 4, 2, 3 and 1.
   */
  protected ActivitySearchProductnameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.zenrarix.app.ui.ProductSearchView searchView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }
}
