/*
 * Declares the views of a tab layout and its single bindable item: an app bar, a TabLayout and a
 * SwipeToggleViewPager, which the subclass constructor passes in after mapping them from the
 * layout. The subclass implements setItem, and getItem returns the stored item, which is null
 * until one is set.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Product detail tabs: tab strip in an app bar and the pager; the Epoxy model sets the adapter from item.
 */
public abstract class ListItemProductConnectTabsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsVP;

  @NonNull
  public final com.zenrarix.app.ui.SwipeToggleViewPager viewPager2;

  @Bindable
  protected com.zenrarix.app.feature.product.ProductTabs mItem;

  /**
   * The three views must arrive already mapped; they are public and final, so callers use them
   * directly.
   */
  protected ListItemProductConnectTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appbar
      , com.google.android.material.tabs.TabLayout tabsVP
      , com.zenrarix.app.ui.SwipeToggleViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabsVP = tabsVP;
    this.viewPager2 = viewPager2;
  }

  public abstract void setItem(@Nullable com.zenrarix.app.feature.product.ProductTabs item);

  @Nullable
  public com.zenrarix.app.feature.product.ProductTabs getItem() {
    return mItem;
  }
}
