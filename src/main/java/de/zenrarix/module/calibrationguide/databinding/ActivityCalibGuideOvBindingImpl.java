/*
 * Concrete binding for the guide overview layout. mapBindings collects three views: slot 0 holds
 * the root LinearLayout and slots 1 and 2 hold the toolbar and recycler view found by id. The
 * constructor passes the last two to the base class. A dirty-flag bitmask, locked on this, records
 * pending work. invalidateAll and whole-object view model changes set bits, and executeBindings
 * resets them without updating views.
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

public class ActivityCalibGuideOvBindingImpl extends ActivityCalibGuideOvBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers are array slots chosen by mapBindings; slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCalibGuideOvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 covers the root plus the toolbar and recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCalibGuideOvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (de.zenrarix.module.shared.ui.DividerRecyclerView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the "layout/..._0" tag that DataBinderMapperImpl checked before building this class.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) belongs to no variable in the mapping below; setting it alone just
        // schedules a rebind.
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
    // Only BR.viewModel is accepted, and every other id makes the method return false.
    if (BR.viewModel == variableId) {
      setViewModel((de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivityVM ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the single observable slot that the base constructor was told about.
        return onChangeViewModel((de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivityVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivityVM ViewModel, int fieldId) {
    // Only a BR._all notification sets flag 0; notifications about single fields are ignored.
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
      // With no expressions to evaluate, the pass just resets the flags.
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
