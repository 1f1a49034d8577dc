/*
 * Concrete binding for the FAQ layout. The public constructor maps the view tree into a three-slot
 * array and hands the toolbar and recycler view to the base class. It keeps the root LinearLayout
 * itself. Binding state is a dirty-flag bitmask guarded by synchronized(this). invalidateAll and
 * whole-object view model changes set bits, and executeBindings only clears them.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.calibrationguide.BR;
import de.zenrarix.module.calibrationguide.R;

public class ActivityCalibFaqBindingImpl extends ActivityCalibFaqBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The values are slots in the array from mapBindings, with slot 0 kept for the root view.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCalibFaqBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCalibFaqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (de.zenrarix.module.shared.ui.DividerRecyclerView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the "layout/..._0" tag that the mapper matched on, now that the binding is built.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, which the flag mapping below ties to no variable, so this just forces
        // one pass.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller the value was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((de.zenrarix.module.calibrationguide.ui.FAQCalibrationActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.FAQCalibrationActivityVM ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observable slot, since the base class was given a count of 1.
        return onChangeViewModel((de.zenrarix.module.calibrationguide.ui.FAQCalibrationActivityVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(de.zenrarix.module.calibrationguide.ui.FAQCalibrationActivityVM ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) dirties flag 0; changes to single properties return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No binding expressions exist, so resetting the flags is the whole pass and no view is
      // touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
