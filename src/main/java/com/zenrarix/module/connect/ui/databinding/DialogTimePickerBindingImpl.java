/*
 * Wires the done and cancel listeners of the time picker sheet to their buttons. Each setter
 * stores its listener, sets its own dirty bit under the lock and asks for a rebind.
 * executeBindings takes and clears the bits, then sets only the listeners whose own bit or the
 * full-refresh bit 0x4 is on. The four pickers are found by id and receive no bindings.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are the pickers found by id. Slots 0 to 2, the root and the two buttons, are
    // found through their binding tags.
    sViewsWithIds.put(R.id.hourNumberPicker, 3);
    sViewsWithIds.put(R.id.hourText, 4);
    sViewsWithIds.put(R.id.minutesNumberPicker, 5);
    sViewsWithIds.put(R.id.minutesText, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0: onDoneClicked, bit 1: onDismissClicked, bit 2: invalidate all.
   */
  private long mDirtyFlags = -1L;

  public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[2] becomes cancelBtn and bindings[1] becomes doneBtn, because the indices follow
    // the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.NumberPicker) bindings[3]
        , (android.widget.NumberPicker) bindings[4]
        , (android.widget.NumberPicker) bindings[5]
        , (android.widget.NumberPicker) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cancelBtn.setTag(null);
    this.doneBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The two listeners have no BR ids; they are set through their setters only.
    return false;
  }

  @Override
  public void setOnDoneClicked(@Nullable View.OnClickListener onDoneClicked) {
    this.mOnDoneClicked = onDoneClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setOnDismissClicked(@Nullable View.OnClickListener onDismissClicked) {
    this.mOnDismissClicked = onDismissClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onDoneClicked = mOnDoneClicked;
    View.OnClickListener onDismissClicked = mOnDismissClicked;
    // The masks are 0x5 for done or full refresh and 0x6 for dismiss or full refresh. Example:
    // only setOnDismissClicked ran, so the flags are 0x2. 0x2 & 0x5 is 0, so doneBtn keeps its
    // listener, while 0x2 & 0x6 is 2, so cancelBtn gets the new one.
    if ((dirtyFlags & 0x5L) != 0) {
      this.doneBtn.setOnClickListener(onDoneClicked);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.cancelBtn.setOnClickListener(onDismissClicked);
    }
  }
}
