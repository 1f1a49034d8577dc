/*
 * Declares a binding holding one bindable BindableSeeMoreItem with no views exposed. The
 * subclass's setItem stores mItem and requests a rebind, and getItem returns that field, null
 * before the first call.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The see-more row.
 */
public abstract class ListItemBindableSeeMoreBinding extends ViewDataBinding {
  @Bindable
  protected de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem mItem;

  protected ListItemBindableSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and local field count go up; the subclass owns the TextView.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem getItem() {
    return mItem;
  }
}
