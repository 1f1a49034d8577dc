/*
 * Binds one product image row. A non-null URL is loaded into the drawee view, which is shown while
 * the second image view is hidden; a null URL does the opposite. setImageUrl marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags and, for bit 0x1 or the
 * full-refresh bit 0x2, writes the URL and both visibilities together.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBindableProductImageBindingImpl extends ListItemBindableProductImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListItemBindableProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root layout, the drawee view, and the image view that is
        // shown when there is no URL.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, so both visibilities are set even if no URL was ever
                // given.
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
        // Only id 74 is accepted. A non-String value throws ClassCastException, and any other id
        // returns false.
        if (74 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new URL is not compared with the old one, so setting the same URL passes it to the
     * adapter again on the next pass.
     */
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a URL set during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        int imageUrlMboundView1VisibilityGoneMboundView2VisibilityGone = 0;
        boolean imageUrlNullMboundView2VisibleImageUrlMboundView1VisibleGone = false;
        int imageUrlNullMboundView1VisibilityGoneMboundView2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read imageUrl != null
                imageUrlNullMboundView2VisibleImageUrlMboundView1VisibleGone = (((imageUrl) != (null)) ? true : false);
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageUrlNullMboundView2VisibleImageUrlMboundView1VisibleGone) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read imageUrl != null ? View.VISIBLE : View.GONE
                imageUrlMboundView1VisibilityGoneMboundView2VisibilityGone = ((imageUrlNullMboundView2VisibleImageUrlMboundView1VisibleGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imageUrl != null ? View.GONE : View.VISIBLE
                imageUrlNullMboundView1VisibilityGoneMboundView2Visibility = ((imageUrlNullMboundView2VisibleImageUrlMboundView1VisibleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the URL even when it is null, in the same pass that hides the
            // drawee view.
            com.zenrarix.module.connect.ui.classes.BindingAdapterKt.setImageUrl(this.mboundView1, imageUrl);
            this.mboundView1.setVisibility(imageUrlMboundView1VisibilityGoneMboundView2VisibilityGone);
            this.mboundView2.setVisibility(imageUrlNullMboundView1VisibilityGoneMboundView2Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
