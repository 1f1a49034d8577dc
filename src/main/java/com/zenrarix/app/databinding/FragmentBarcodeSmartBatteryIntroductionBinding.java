/*
 * Declares the views of the smart battery introduction page, including the included terms block as
 * its own binding. It also holds the bindable view model field that subclasses set through
 * setViewModel.
 */
package com.zenrarix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding;

/**
 * Smart battery introduction: toolbar, battery name (topText), image, description (middleText) and the shared
 * terms-of-service block with its start button.
 */
public abstract class FragmentBarcodeSmartBatteryIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView middleText;

  /**
   * An included layout, so this is a nested binding object rather than a plain view.
   */
  @NonNull
  public final ZenrarixTermsOfServiceBinding terms;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView topText;

  /**
   * No getter is declared here; subclasses reach the value through this field.
   */
  @Bindable
  protected com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragmentVM mViewModel;

  /**
   * Arguments come in alphabetical order, matching the field list.
   */
  protected FragmentBarcodeSmartBatteryIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView middleText, ZenrarixTermsOfServiceBinding terms,
      View toolbar, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.middleText = middleText;
    this.terms = terms;
    this.toolbar = toolbar;
    this.topText = topText;
  }

  public abstract void setViewModel(@Nullable com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragmentVM viewModel);
}
