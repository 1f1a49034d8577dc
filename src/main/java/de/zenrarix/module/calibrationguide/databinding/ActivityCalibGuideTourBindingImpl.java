/*
 * Binds the calibration tour screen. Ten views found by id go to the superclass, and the only
 * variable, viewModel, decides the click listeners of the two action buttons. setViewModel sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * points two reusable listener objects at the view model, which forward each click to
 * onStartCountDownClicked or restartCalibButtonClicked. No observable is registered, so changes
 * inside the view model never cause a rebind.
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

public class ActivityCalibGuideTourBindingImpl extends ActivityCalibGuideTourBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Value is the slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.actionButton2, 2);
    sViewsWithIds.put(R.id.calibDiageramImage, 3);
    sViewsWithIds.put(R.id.donutProgress, 4);
    sViewsWithIds.put(R.id.donutText, 5);
    sViewsWithIds.put(R.id.instructionText, 6);
    sViewsWithIds.put(R.id.instructionText2, 7);
    sViewsWithIds.put(R.id.infoText, 8);
    // R.id.root gets slot 9, passed on as a LinearLayout; the layout's own root is slot 0, kept
    // separately in mboundView0.
    sViewsWithIds.put(R.id.root, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Created on the first bind with a non-null view model and kept afterwards; each later bind only
   * repoints it at the current view model.
   */
  private OnClickListenerImplOnStartCountDownClicked mViewModelOnStartCountDownClickedListener;
  private OnClickListenerImplRestartCalibButtonClicked mViewModelRestartCalibButtonClickedListener;

  public ActivityCalibGuideTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root in slot 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCalibGuideTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no observable slot exists, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3 sets the viewModel bit and the spare bit; executeBindings tests only 0x1, which 0x3
        // includes, so the first pass binds both buttons.
        mDirtyFlags = 0x3L;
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
    // With the ids in BR, setVariable(196, vm) reaches setViewModel; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM ViewModel) {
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
    // Reading and zeroing the flags in one locked step keeps a setViewModel that arrives during
    // binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM viewModel = mViewModel;
    OnClickListenerImplOnStartCountDownClicked viewModelOnStartCountDownClicked = null;
    // Example: the first bind with a view model creates the listener pointing at it, and a later
    // setViewModel(other) reuses the same object with value set to other. With a null view model
    // the local stays null.
    if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
      viewModelOnStartCountDownClicked = ((mViewModelOnStartCountDownClickedListener == null) ? (mViewModelOnStartCountDownClickedListener = new OnClickListenerImplOnStartCountDownClicked()) : mViewModelOnStartCountDownClickedListener).setValue(viewModel);
    }
    OnClickListenerImplRestartCalibButtonClicked viewModelRestartCalibButtonClicked = null;
    if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
      viewModelRestartCalibButtonClicked = ((mViewModelRestartCalibButtonClickedListener == null) ? (mViewModelRestartCalibButtonClickedListener = new OnClickListenerImplRestartCalibButtonClicked()) : mViewModelRestartCalibButtonClickedListener).setValue(viewModel);
    }
    // With no view model a null listener is still set, which removes any earlier click listener
    // from the button.
    if ((dirtyFlags & 0x1L) != 0) {
      this.actionButton.setOnClickListener(viewModelOnStartCountDownClicked);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.actionButton2.setOnClickListener(viewModelRestartCalibButtonClicked);
    }
  }

  public static class OnClickListenerImplOnStartCountDownClicked implements android.view.View.OnClickListener {
    private de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM value;

    public OnClickListenerImplOnStartCountDownClicked setValue(de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is read on every click, so the button calls the view model from the most recent
      // bind.
      this.value.onStartCountDownClicked(arg0);
    }
  }

  public static class OnClickListenerImplRestartCalibButtonClicked implements android.view.View.OnClickListener {
    private de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM value;

    public OnClickListenerImplRestartCalibButtonClicked setValue(de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.restartCalibButtonClicked(arg0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
