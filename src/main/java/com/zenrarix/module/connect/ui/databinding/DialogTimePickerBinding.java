/*
 * Abstract base of the runtime picker binding. It exposes the six layout views as non-null final
 * fields and stores the two click listeners, leaving their setters to the subclass. The subclass
 * attaches done to doneBtn and dismiss to cancelBtn on the next binding pass.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the runtime picker sheet: an hour and a minute wheel, each with a one-entry unit
 * wheel beside it, and the done and cancel buttons whose click listeners are the two variables.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final NumberPicker hourNumberPicker;

  @NonNull
  public final NumberPicker hourText;

  @NonNull
  public final NumberPicker minutesNumberPicker;

  @NonNull
  public final NumberPicker minutesText;

  /**
   * Null until setOnDoneClicked runs; a null listener clears the click handler of doneBtn.
   */
  @Nullable
  protected View.OnClickListener mOnDoneClicked;

  @Nullable
  protected View.OnClickListener mOnDismissClicked;

  /**
   * The subclass passes cancelBtn before doneBtn and the four pickers by slot. Because the two
   * buttons share a type, swapping them compiles yet wires each listener to the other button.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button doneBtn, NumberPicker hourNumberPicker, NumberPicker hourText,
      NumberPicker minutesNumberPicker, NumberPicker minutesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.doneBtn = doneBtn;
    this.hourNumberPicker = hourNumberPicker;
    this.hourText = hourText;
    this.minutesNumberPicker = minutesNumberPicker;
    this.minutesText = minutesText;
  }

  @Nullable
  public View.OnClickListener getOnDoneClicked() {
    return mOnDoneClicked;
  }

  @Nullable
  public View.OnClickListener getOnDismissClicked() {
    return mOnDismissClicked;
  }

  public abstract void setOnDoneClicked(@Nullable View.OnClickListener onDoneClicked);

  public abstract void setOnDismissClicked(@Nullable View.OnClickListener onDismissClicked);
}
