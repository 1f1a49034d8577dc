/*
 * Connects the searching page to two Boolean variables: isLoading sets the progress bar's
 * visibility and isSmartBatteryScreen chooses the title text. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits
 * and updates only the views whose bits are set. Bit 0x1 is isLoading, 0x2 is isSmartBatteryScreen
 * and 0x4 is the invalidate-all bit. Because the constructor calls invalidateAll, the first pass
 * writes both views.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.R;

/**
 * Binds fragment_add_connector_searching_page: the root is slot 0 and every named view is found by its id.
 */
public class FragmentAddConnectorSearchingPageBindingImpl extends FragmentAddConnectorSearchingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchTitle, 1);
        sViewsWithIds.put(R.id.searchProgress, 2);
    }

    public FragmentAddConnectorSearchingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddConnectorSearchingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, and both masks in executeBindings include it, so
                // the next pass rewrites both views whatever was pending before.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the isLoading id is accepted, and a value that is not a Boolean fails the cast with
        // ClassCastException. Any other id returns false, so the caller knows the variable is not
        // bound here.
        if (de.zenrarix.module.shared.BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsSmartBatteryScreen(@Nullable java.lang.Boolean isSmartBatteryScreen) {
        this.mIsSmartBatteryScreen = isSmartBatteryScreen;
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
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isSmartBatteryScreen = mIsSmartBatteryScreen;
        // 0x5 is isLoading plus invalidate-all. Example: after only setIsLoading(true) the bits
        // are 0x1; 0x1 & 0x5 = 0x1, so the bar becomes VISIBLE, while 0x1 & 0x6 = 0 leaves the
        // title alone. safeUnbox turns null into false, so a null isLoading gives INVISIBLE, which
        // keeps the bar's space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {
            this.searchProgress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is isSmartBatteryScreen plus invalidate-all; a null value also unboxes to false
            // and selects the connector text.
            this.searchTitle.setText(androidx.databinding.ViewDataBinding.safeUnbox(isSmartBatteryScreen) ? R.string.add_connector_searching_battery : R.string.add_connector_searching_connector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
