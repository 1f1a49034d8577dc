/*
 * Connects the reset-password layout to its binding and wires the submit button to the view model.
 * The constructor maps five slots and schedules a first pass. setViewModel sets dirty bit 0,
 * invalidateAll sets bit 1, and executeBindings reads and clears them under the object's lock.
 * Whenever either bit is set, the pass replaces the button's click listener with the view model's
 * resetPassword, or clears it when the view model is not a RegisterResetPasswordActivityVM.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds activity_connect_reset_password; every variable change rebinds the whole layout.
 */
public class ActivityConnectResetPasswordBindingImpl extends ActivityConnectResetPasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held privately because only this class touches it, to set the click listener in
     * executeBindings.
     */
    private final android.widget.Button mboundView4;

    public ActivityConnectResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 4 is the button, slots 1 to 3 match the base class fields, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConnectResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.swipeLayout.setTag(null);
        this.editTextMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the listener unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable java.lang.Object ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The button keeps its previous listener until the scheduled pass runs executeBindings.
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
        java.lang.Object viewModel = mViewModel;
        // Mask 0x3 covers both bits: after setViewModel the flags are 0x1 and after invalidateAll
        // they are 0x2. Either gives a non-zero result, so the listener follows every view model
        // change as well as the initial pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // the button's android:onClick="@{viewModel::resetPassword}"
            this.mboundView4.setOnClickListener(viewModel instanceof com.zenrarix.module.connect.ui.feature.register.RegisterResetPasswordActivityVM
                ? ((com.zenrarix.module.connect.ui.feature.register.RegisterResetPasswordActivityVM) viewModel)::resetPassword : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
