/*
 * Declares the binding type for an image carousel row. The layout's RecyclerView and
 * PageIndicatorView are exposed as final fields, and an ElementImageItem is kept in mItem for
 * getItem, while a subclass provides setItem.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An image carousel with its page indicator.
 */
public abstract class ListItemBindableGaContributionBinding extends ViewDataBinding {
  @NonNull
  public final de.zenrarix.module.gardenassistant.ui.views.PageIndicatorView pageIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected de.zenrarix.module.gardenassistant.base.ElementImageItem mItem;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The two views are stored once and,
   * being final, are never replaced.
   */
  protected ListItemBindableGaContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenrarix.module.gardenassistant.ui.views.PageIndicatorView pageIndicator, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.ElementImageItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.ElementImageItem getItem() {
    return mItem;
  }
}
