/*
 * Declares the binding type for an article header row. It holds the bound BindableBodyHeaderItem
 * in mItem for getItem, while the Impl subclass supplies setItem, which stores the item and
 * schedules a rebind.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A header inside an article.
 */
public abstract class ListItemBindableGaBodyHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem. getItem returns it as stored, and it is null until set.
   */
  @Bindable
  protected de.zenrarix.module.gardenassistant.base.BindableBodyHeaderItem mItem;

  protected ListItemBindableGaBodyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.BindableBodyHeaderItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.BindableBodyHeaderItem getItem() {
    return mItem;
  }
}
