/*
 * Binds another manual page whose root is a ScrollView: final fields hold its close image, its
 * headline manualHeadline1 and its text textManual1, and a bindable field holds a
 * Manual2FragmentVM. The views are fixed once by the constructor. setViewModel, implemented in
 * FragmentManual3BindingImpl, writes the view model, and getViewModel returns the stored value, or
 * null before any set.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the calibration manual: close button, headline and text.
 */
public abstract class FragmentManual3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeManual;

  @NonNull
  public final android.widget.TextView manualHeadline1;

  @NonNull
  public final android.widget.TextView textManual1;

  @Bindable
  protected de.zenrarix.module.calibrationguide.ui.fragments.Manual2FragmentVM mViewModel;

  /**
   * The views arrive as close image, headline, text; FragmentManual3BindingImpl supplies them from
   * slots 1, 2 and 3 in that order.
   */
  protected FragmentManual3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeManual, android.widget.TextView manualHeadline1, android.widget.TextView textManual1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeManual = closeManual;
    this.manualHeadline1 = manualHeadline1;
    this.textManual1 = textManual1;
  }

  public abstract void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.fragments.Manual2FragmentVM viewModel);

  @Nullable
  public de.zenrarix.module.calibrationguide.ui.fragments.Manual2FragmentVM getViewModel() {
    return mViewModel;
  }
}
