/*
 * Connects the intro page's check box to the view model. setViewModel stores the model, raises bit
 * 0x1 and requests a rebind. executeBindings then wraps the model in a reusable listener object
 * and installs it on the check box, or installs none when the model is null. Toggling the box
 * calls the model's onShowCheckboxChanged with the box and its new state.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.app.BR;
import com.zenrarix.app.R;

/**
 * Scan introduction with a "don't show again" check box that reports to the view model.
 */
public class FragmentBarcodeIntroductionBindingImpl extends FragmentBarcodeIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id; the check box is slot 1 through its tag and the root is
        // slot 0, for a count of 3.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnShowCheckboxChangedListener;

    public FragmentBarcodeIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBoxShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 passes the 0x3 test in executeBindings, so a fresh
                // binding sets the listener state at once.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM viewModel = mViewModel;

        // Example: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is non-zero, so a
        // listener wrapping vm is set; after setViewModel(null) the same test passes and null is
        // set, removing the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            android.widget.CompoundButton.OnCheckedChangeListener viewModelOnShowCheckboxChanged = null;
            if (viewModel != null) {
                // One listener object is created lazily and then reused; setValue points it at the
                // current model and returns it.
                viewModelOnShowCheckboxChanged = (mViewModelOnShowCheckboxChangedListener == null ? (mViewModelOnShowCheckboxChangedListener = new OnCheckedChangeListenerImpl()) : mViewModelOnShowCheckboxChangedListener).setValue(viewModel);
            }
            // With a null inverse listener the adapter sets the given listener directly, so the
            // checked state is not bound two-way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxShow, viewModelOnShowCheckboxChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM value;
        public OnCheckedChangeListenerImpl setValue(com.zenrarix.app.feature.search.BarcodeIntroductionFragmentVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all rather than
            // one holding no model.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // The binding installs this object only after a non-null setValue, so value is set
            // here.
            this.value.onShowCheckboxChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
