/*
 * Declares a binding for one bindable StaticStylableTextItem, exposing no views.
 * ListItemSpannableTextBindingImpl implements setItem by storing mItem and requesting a rebind;
 * getItem returns it, or null if never set.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A styled text paragraph.
 */
public abstract class ListItemSpannableTextBinding extends ViewDataBinding {
  @Bindable
  protected de.zenrarix.module.shared.base.items.StaticStylableTextItem mItem;

  protected ListItemSpannableTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes a local field count of 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticStylableTextItem item);

  @Nullable
  public de.zenrarix.module.shared.base.items.StaticStylableTextItem getItem() {
    return mItem;
  }
}
