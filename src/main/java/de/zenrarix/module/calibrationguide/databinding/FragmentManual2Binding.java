/*
 * Binds one manual page whose root is a ScrollView: final fields expose its close image, headline
 * and text views, and a bindable field holds a Manual1FragmentVM. The constructor stores the three
 * views once. setViewModel, implemented in FragmentManual2BindingImpl, writes the view model, and
 * getViewModel returns the last value stored, or null before any set.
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
public abstract class FragmentManual2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeManual;

  @NonNull
  public final android.widget.TextView manualHeadline0;

  @NonNull
  public final android.widget.TextView textManual;

  @Bindable
  protected de.zenrarix.module.calibrationguide.ui.fragments.Manual1FragmentVM mViewModel;

  /**
   * Takes the views in the order close image, headline, text; FragmentManual2BindingImpl fills
   * them from slots 1, 2 and 3 in that order.
   */
  protected FragmentManual2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeManual, android.widget.TextView manualHeadline0, android.widget.TextView textManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeManual = closeManual;
    this.manualHeadline0 = manualHeadline0;
    this.textManual = textManual;
  }

  public abstract void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.fragments.Manual1FragmentVM viewModel);

  @Nullable
  public de.zenrarix.module.calibrationguide.ui.fragments.Manual1FragmentVM getViewModel() {
    return mViewModel;
  }
}
