/*
 * Declares the old-data import prompt's views, which are the yes and no buttons, the included
 * header binding and the toolbar. It also declares the OldDataInfoActivityVM as a bindable
 * variable. setViewModel is abstract, so a subclass decides how the model reaches the buttons, and
 * getViewModel returns whatever was last stored in mViewModel.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Prompt that offers to import data from the old app. Yes and No call the view model.
 * The header is the shared header row, filled by the activity.
 */
public abstract class ActivityOldDataInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonNo;

  @NonNull
  public final android.widget.Button buttonYes;

  /**
   * This is a nested binding for the included header row, not a plain View. It must be driven
   * through its own binding methods.
   */
  @NonNull
  public final de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding header;

  @NonNull
  public final android.view.View toolbar;

  @Bindable
  protected com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM mViewModel;

  /**
   * Views arrive in field-name order; the subclass reads them from slots 2, 1, 4 and 3.
   */
  protected ActivityOldDataInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button buttonNo
      , android.widget.Button buttonYes
      , de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding header
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.header = header;
    this.toolbar = toolbar;
  }

  /**
   * Passing null is allowed and leaves the buttons without click handlers in the subclass.
   */
  public abstract void setViewModel(@Nullable com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM viewModel);

  @Nullable
  public com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM getViewModel() {
    return mViewModel;
  }
}
