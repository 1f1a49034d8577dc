/*
 * Binds the calibration manual screen: two final fields hold its circle page indicator and its
 * view pager, and a bindable field holds the CalibManualActivityVM. The constructor fixes both
 * view references once. The view model goes in through setViewModel, which
 * ActivityCalibManualBindingImpl implements, and comes back out of getViewModel.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The manual pager and its page indicator.
 */
public abstract class ActivityCalibManualBinding extends ViewDataBinding {
  @NonNull
  public final com.viewpagerindicator.CirclePageIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected de.zenrarix.module.calibrationguide.ui.CalibManualActivityVM mViewModel;

  /**
   * Passes the component, root and observed-field count on to ViewDataBinding; the two views
   * arrive already resolved and cast by the caller.
   */
  protected ActivityCalibManualBinding(Object _bindingComponent, View _root, int _localFieldCount, com.viewpagerindicator.CirclePageIndicator indicator, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.CalibManualActivityVM viewModel);

  @Nullable
  public de.zenrarix.module.calibrationguide.ui.CalibManualActivityVM getViewModel() {
    return mViewModel;
  }
}
