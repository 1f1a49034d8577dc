/*
 * Declares the intro page's check box and toolbar, plus the bindable view model slot that the
 * subclass fills in setViewModel and reads when rebinding. getViewModel returns the last value
 * set, possibly null.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Scan introduction with a "don't show again" check box that reports to the view model.
 */
public abstract class FragmentBarcodeIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBoxShow;

  @NonNull
  public final android.view.View toolbar;

  /**
   * The check box listener is built from this value, so with null the box gets no listener.
   */
  @Bindable
  protected com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM mViewModel;

  protected FragmentBarcodeIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox checkBoxShow
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxShow = checkBoxShow;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM viewModel);

  @Nullable
  public com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM getViewModel() {
    return mViewModel;
  }
}
