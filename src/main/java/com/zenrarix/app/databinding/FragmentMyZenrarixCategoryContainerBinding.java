/*
 * Declares the container page's pager, tab strip and two nested bindings for the info and
 * dismissable banners as public final fields, plus the bindable isSyncing value. The protected
 * constructor stores the views a subclass has found. The subclass implements setIsSyncing, which
 * writes mIsSyncing, and getIsSyncing reads it back unchanged.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * My Zenrarix container: the Connect info and dismissable banners, the page tabs, a sync progress bar shown
 * while isSyncing is true, and the pager.
 */
public abstract class FragmentMyZenrarixCategoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager containerVP;

  @NonNull
  public final com.zenrarix.module.connect.ui.databinding.ListItemConnectInfoExpandableBinding layoutConnectInfo;

  @NonNull
  public final de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBinding layoutDismissable;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsVP;

  /**
   * A boxed Boolean, so it can be null; null is treated like false when the progress bar's
   * visibility is bound.
   */
  @Bindable
  protected java.lang.Boolean mIsSyncing;

  protected FragmentMyZenrarixCategoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager containerVP
      , com.zenrarix.module.connect.ui.databinding.ListItemConnectInfoExpandableBinding layoutConnectInfo
      , de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBinding layoutDismissable
      , com.google.android.material.tabs.TabLayout tabsVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVP = containerVP;
    this.layoutConnectInfo = layoutConnectInfo;
    this.layoutDismissable = layoutDismissable;
    this.tabsVP = tabsVP;
  }

  /**
   * An implementation must also mark the value dirty and request a rebind, or the progress bar
   * will not follow the new value.
   */
  public abstract void setIsSyncing(@Nullable java.lang.Boolean isSyncing);

  @Nullable
  public java.lang.Boolean getIsSyncing() {
    return mIsSyncing;
  }
}
