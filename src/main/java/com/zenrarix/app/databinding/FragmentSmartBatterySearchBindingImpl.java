/*
 * Binds the search screen's skip button to the skipScan variable. setSkipScan or setVariable store
 * the listener and set bit 0x1, invalidateAll sets bit 0x2, and each pass of executeBindings hands
 * the current listener to the button when either bit is present.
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
 * Smart battery Bluetooth search with a skip button whose click listener is the skipScan variable.
 */
public class FragmentSmartBatterySearchBindingImpl extends FragmentSmartBatterySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id (slot 2); the skip button has no entry and reaches
        // slot 1 through its binding tag, since its click listener is bound.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartBatterySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSmartBatterySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is cleared like the root's, because it carried only the binding marker.
        this.skipScanBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces the initial all-ones value, which would
                // also have matched the 0x3 mask.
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
        // Only BR.skipScan is accepted; a value of another type under that id throws
        // ClassCastException, and other ids return false.
        if (BR.skipScan == variableId) {
            setSkipScan((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkipScan(@Nullable android.view.View.OnClickListener SkipScan) {
        // The listener is stored before the flag is set, so a pass that sees bit 0x1 also sees the
        // new listener; notifyPropertyChanged then tells observers and requestRebind schedules the
        // pass.
        this.mSkipScan = SkipScan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skipScan);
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
        android.view.View.OnClickListener skipScan = mSkipScan;

        // Mask 0x3 covers a new listener (0x1) and a full refresh (0x2); for example,
        // setSkipScan(l) gives 0x1, so the button gets l. A null listener is passed through and
        // clears the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.skipScanBtn.setOnClickListener(skipScan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skipScan
        flag 1 (0x2L): null
    flag mapping end*/
}
