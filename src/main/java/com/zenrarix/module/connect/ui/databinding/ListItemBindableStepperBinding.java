/*
 * Declares the stepper row's progress bar field and the StepperItem slot that the concrete
 * subclass binds and reads in its binding pass.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.classes.items.StepperItem;

public abstract class ListItemBindableStepperBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar progressBar;

  /**
   * Holds the bound stepper item; it stays null until setItem is called.
   */
  protected StepperItem mItem;

  protected ListItemBindableStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
