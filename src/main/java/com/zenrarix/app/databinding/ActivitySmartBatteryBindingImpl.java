/*
 * Links the smart battery layout to its views, to one variable (the skipScan click listener) and
 * to the included terms-of-service binding. Setters and invalidateAll raise bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits, sets
 * the listener when needed, then rebinds the included block. Changes reported by the included
 * block arrive through onFieldChange as local field 0.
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
 * Smart battery screen: the battery name and description, the done state, the shared terms block and a skip button
 * whose click listener is the skipScan variable.
 */
public class ActivitySmartBatteryBindingImpl extends ActivitySmartBatteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten binding slots, 0 to 9; the included terms layout is attached under the
        // root slot 0 and lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"zenrarix_terms_of_service"},
            new int[] {9},
            new int[] {R.layout.zenrarix_terms_of_service});
        // Views found by id, each with a fixed slot; the skip button, slot 1, carries a binding
        // and is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.smartBatteryNameText, 4);
        sViewsWithIds.put(R.id.smartBatteryDescriptionText, 5);
        sViewsWithIds.put(R.id.imageSuccess, 6);
        sViewsWithIds.put(R.id.headerTxt, 7);
        sViewsWithIds.put(R.id.secondTxt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmartBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySmartBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included terms binding, watched as local field 0;
        // arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipScanBtn.setTag(null);
        // Makes this binding the container of the included block, so the block's changes come back
        // through onFieldChange instead of rebinding on their own.
        setContainedBinding(this.termsOfService);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it alone passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        termsOfService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termsOfService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.skipScan == variableId) {
            setSkipScan((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkipScan(@Nullable android.view.View.OnClickListener SkipScan) {
        this.mSkipScan = SkipScan;
        synchronized(this) {
            // Example: with the flags at 0 this makes them 0x2, and executeBindings then finds 0x2
            // & 0x6 = 0x2 and sets the listener, even a null one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skipScan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsOfService((de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsOfService(de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding TermsOfService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the all-properties notice marks bit 0x1; other ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener skipScan = mSkipScan;

        // 0x6 combines the skipScan bit and the full-refresh bit; a change of the included block
        // alone (0x1) skips this and leaves the listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.skipScanBtn.setOnClickListener(skipScan);
        }
        // Runs on every pass, so pending work in the included terms binding is done within this
        // one.
        executeBindingsOn(termsOfService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsOfService
        flag 1 (0x2L): skipScan
        flag 2 (0x4L): null
    flag mapping end*/
}
