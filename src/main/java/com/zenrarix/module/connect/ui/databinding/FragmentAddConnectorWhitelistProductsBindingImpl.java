/*
 * Finds the whitelist page's views by id and shows or hides the video layout from hasVideo.
 * setHasVideo sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock and updates the video layout when either is set. The
 * other seven views are only handed to the base class.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.R;

/**
 * Binds fragment_add_connector_whitelist_products: the root is slot 0 and every named view is found by its id.
 */
public class FragmentAddConnectorWhitelistProductsBindingImpl extends FragmentAddConnectorWhitelistProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoLayout, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.progressBarConnector, 3);
        sViewsWithIds.put(R.id.videoErrorText, 4);
        sViewsWithIds.put(R.id.headline, 5);
        sViewsWithIds.put(R.id.textstatic, 6);
        sViewsWithIds.put(R.id.spanText, 7);
        sViewsWithIds.put(R.id.switchCompat, 8);
    }

    public FragmentAddConnectorWhitelistProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddConnectorWhitelistProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.VideoView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, replacing the all-ones start value with just
                // the invalidate bit.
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
        // No variable is reachable by id, so every id returns false and hasVideo can only be set
        // through setHasVideo.
        return false;
    }

    @Override
    public void setHasVideo(@Nullable java.lang.Boolean hasVideo) {
        this.mHasVideo = hasVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.Boolean hasVideo = mHasVideo;
        // 0x3 is hasVideo plus invalidate-all. Example: setHasVideo(false) gives bits 0x1, the
        // mask matches, and the video layout becomes GONE, taking no space. A null hasVideo
        // unboxes to false and hides it the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.videoLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasVideo) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
