/*
 * Binds a further manual page whose root is a ScrollView: final fields expose its close image, its
 * headline manaelHeadline2 and its text textManual2, and a bindable field holds a
 * Manual3FragmentVM. The constructor stores the views once. setViewModel, implemented in
 * FragmentManual4BindingImpl, writes the view model, and getViewModel returns the last stored
 * value, or null before any set.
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
public abstract class FragmentManual4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeManual;

  @NonNull
  public final android.widget.TextView manaelHeadline2;

  @NonNull
  public final android.widget.TextView textManual2;

  @Bindable
  protected de.zenrarix.module.calibrationguide.ui.fragments.Manual3FragmentVM mViewModel;

  /**
   * Expects the close image, headline and text in that order; FragmentManual4BindingImpl passes
   * slots 1, 2 and 3 for them.
   */
  protected FragmentManual4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeManual, android.widget.TextView manaelHeadline2, android.widget.TextView textManual2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeManual = closeManual;
    this.manaelHeadline2 = manaelHeadline2;
    this.textManual2 = textManual2;
  }

  public abstract void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.fragments.Manual3FragmentVM viewModel);

  @Nullable
  public de.zenrarix.module.calibrationguide.ui.fragments.Manual3FragmentVM getViewModel() {
    return mViewModel;
  }
}
