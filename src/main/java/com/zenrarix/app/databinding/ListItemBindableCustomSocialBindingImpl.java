/*
 * Binds the social row: setSocial stores the value, sets bit 0x1 and requests a rebind, and
 * executeBindings hands the stored value and the root LinearLayout to
 * SocialBindingAdapterKt.setSocial. Bit 0x2 forces that call even when social was never set.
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
 * Row of social media buttons, one per entry of the country's social links (setSocial).
 */
public class ListItemBindableCustomSocialBindingImpl extends ListItemBindableCustomSocialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemBindableCustomSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root LinearLayout at index 0; no child of it is held as a
        // bound view here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemBindableCustomSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit 0x2, so the first pass runs
        // the adapter, with null if setSocial has not been called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.social is accepted; any other id returns false and leaves the state untouched.
        if (BR.social == variableId) {
            setSocial((de.zenrarix.module.shared.vu.VU) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSocial(@Nullable de.zenrarix.module.shared.vu.VU Social) {
        this.mSocial = Social;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.social);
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
            // Snapshot then clear under the lock, so a setSocial that runs during the adapter call
            // schedules another pass.
            mDirtyFlags = 0;
        }
        de.zenrarix.module.shared.vu.VU social = mSocial;

        // 0x3 covers the value bit and the full-refresh bit, so either a setSocial or an
        // invalidateAll reaches the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenrarix.app.classes.SocialBindingAdapterKt.setSocial(this.mboundView0, social);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): social
        flag 1 (0x2L): null
    flag mapping end*/
}
