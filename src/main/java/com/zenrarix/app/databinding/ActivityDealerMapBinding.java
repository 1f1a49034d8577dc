/*
 * Declares the dealer map layout's views as public final fields, the map container frame and the
 * toolbar. Callers reach them by field, and the subclass constructor hands them in once.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Dealer map screen: a toolbar and the container that takes the dealer finder fragment.
 */
public abstract class ActivityDealerMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final android.view.View toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected ActivityDealerMapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout mapContainer
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.toolbar = toolbar;
  }
}
