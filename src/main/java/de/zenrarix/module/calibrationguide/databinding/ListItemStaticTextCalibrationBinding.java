/*
 * Binds one FAQ row to a CalibFaqItem: setItem, implemented by
 * ListItemStaticTextCalibrationBindingImpl, stores the item, and getItem returns it, or null
 * before any set. No view is exposed as a public field; the row's text views are held only by the
 * implementation.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A FAQ row: up to three causes and the measure.
 */
public abstract class ListItemStaticTextCalibrationBinding extends ViewDataBinding {
  @Bindable
  protected de.zenrarix.module.calibrationguide.classes.CalibFaqItem mItem;

  /**
   * Takes no view arguments, unlike the page bindings, since the row exposes no views publicly.
   */
  protected ListItemStaticTextCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable de.zenrarix.module.calibrationguide.classes.CalibFaqItem item);

  @Nullable
  public de.zenrarix.module.calibrationguide.classes.CalibFaqItem getItem() {
    return mItem;
  }
}
