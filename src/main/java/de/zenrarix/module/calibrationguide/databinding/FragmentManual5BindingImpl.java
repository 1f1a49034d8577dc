/*
 * Implements the binding for the page with two buttons. The constructor casts the root ScrollView
 * and five id-mapped views from a six-slot bindings array, then dirties both flag bits and
 * requests a rebind. setViewModel stores a Manual4FragmentVM, raises bit 0 and requests a rebind.
 * executeBindings takes and clears the flags, and both the setters and the pass hold the lock on
 * this while doing so.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zenrarix.module.calibrationguide.BR;
import de.zenrarix.module.calibrationguide.R;

public class FragmentManual5BindingImpl extends FragmentManual5Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Value is the slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeManual, 1);
    sViewsWithIds.put(R.id.manaelHeadline3, 2);
    sViewsWithIds.put(R.id.textManual3, 3);
    // The slot numbers do not follow field order: btnStartCalib sits in slot 5 and btnVideoManual
    // in slot 4, and the constructor casts bindings[5] and bindings[4] to match. Changing only one
    // side would put each button in the other's field.
    sViewsWithIds.put(R.id.btnStartCalib, 5);
    sViewsWithIds.put(R.id.btnVideoManual, 4);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentManual5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root in 0 and the five id-mapped views in 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentManual5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 (view model) and bit 1 in a single write of 0x3 and replaces the all-ones
        // start value, so the next pass treats everything as changed.
        mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists while any flag bit is set, that is, from construction or a setter
      // until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; other ids return false and change nothing. A wrong type throws
    // ClassCastException at the cast, while null is accepted and clears the view model.
    if (BR.viewModel == variableId) {
      setViewModel((de.zenrarix.module.calibrationguide.ui.fragments.Manual4FragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.fragments.Manual4FragmentVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock in one step, so a setViewModel arriving
    // mid-pass raises its bit again for a following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zenrarix.module.calibrationguide.ui.fragments.Manual4FragmentVM viewModel = mViewModel;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
