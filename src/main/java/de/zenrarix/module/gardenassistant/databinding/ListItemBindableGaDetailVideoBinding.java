/*
 * Declares a binding that holds one bindable VideoItem and exposes no views. The subclass
 * implements setItem to store mItem and schedule a rebind, and getItem reads that field back, null
 * until set.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A video link inside an article.
 */
public abstract class ListItemBindableGaDetailVideoBinding extends ViewDataBinding {
  @Bindable
  protected de.zenrarix.module.gardenassistant.base.VideoItem mItem;

  protected ListItemBindableGaDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view arguments: the subclass keeps its TextView private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.VideoItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.VideoItem getItem() {
    return mItem;
  }
}
