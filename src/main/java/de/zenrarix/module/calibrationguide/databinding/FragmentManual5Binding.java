/*
 * Binds the manual page that carries actions: final fields hold its close image, headline, text
 * and two buttons, btnStartCalib and btnVideoManual, and a bindable field holds a
 * Manual4FragmentVM. The constructor stores all five views once. setViewModel, implemented in
 * FragmentManual5BindingImpl, writes the view model, and getViewModel returns the last value
 * stored, or null before any set.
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
public abstract class FragmentManual5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeManual;

  @NonNull
  public final android.widget.TextView manaelHeadline3;

  @NonNull
  public final android.widget.TextView textManual3;

  @NonNull
  public final android.widget.Button btnStartCalib;

  @NonNull
  public final android.widget.Button btnVideoManual;

  @Bindable
  protected de.zenrarix.module.calibrationguide.ui.fragments.Manual4FragmentVM mViewModel;

  /**
   * The parameter order is close image, headline, text, start button, video button;
   * FragmentManual5BindingImpl fills the last two from slots 5 and 4, in that crossed order.
   */
  protected FragmentManual5Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeManual, android.widget.TextView manaelHeadline3, android.widget.TextView textManual3, android.widget.Button btnStartCalib, android.widget.Button btnVideoManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeManual = closeManual;
    this.manaelHeadline3 = manaelHeadline3;
    this.textManual3 = textManual3;
    this.btnStartCalib = btnStartCalib;
    this.btnVideoManual = btnVideoManual;
  }

  public abstract void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.fragments.Manual4FragmentVM viewModel);

  @Nullable
  public de.zenrarix.module.calibrationguide.ui.fragments.Manual4FragmentVM getViewModel() {
    return mViewModel;
  }
}
