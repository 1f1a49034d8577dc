/*
 * Declares a binding with one exposed ImageView and one bindable ImagesArrayItem.
 * ListItemBindableGaDetailImageBindingImpl implements setItem by storing mItem and requesting a
 * rebind, so getItem returns the last value set, or null before any.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One image of the carousel.
 */
public abstract class ListItemBindableGaDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @Bindable
  protected de.zenrarix.module.gardenassistant.base.ImagesArrayItem mItem;

  protected ListItemBindableGaDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from slot 1 by the subclass.
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.ImagesArrayItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.ImagesArrayItem getItem() {
    return mItem;
  }
}
