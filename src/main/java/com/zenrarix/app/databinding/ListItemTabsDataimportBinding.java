/*
 * Declares the two views of a tab layout, a TabLayout and a plain androidx ViewPager, and its one
 * bindable value, a DataImportTabItem. The subclass fills the views and implements setItem;
 * getItem returns the stored item, which is null until one is set.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Old-data import tabs: tab strip and pager; the item type binds the pager to the importer.
 */
public abstract class ListItemTabsDataimportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsVP;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager2;

  @Bindable
  protected com.zenrarix.app.feature.settings.dataimport.DataImportTabItem mItem;

  /**
   * Both views arrive from the subclass constructor, already cast from the bindings array.
   */
  protected ListItemTabsDataimportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabsVP
      , androidx.viewpager.widget.ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsVP = tabsVP;
    this.viewPager2 = viewPager2;
  }

  public abstract void setItem(@Nullable com.zenrarix.app.feature.settings.dataimport.DataImportTabItem item);

  @Nullable
  public com.zenrarix.app.feature.settings.dataimport.DataImportTabItem getItem() {
    return mItem;
  }
}
