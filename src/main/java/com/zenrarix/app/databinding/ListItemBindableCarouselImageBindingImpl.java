/*
 * Binds the carousel image item: setImage and setImageTapListener store a value, set its dirty bit
 * and request a rebind, and executeBindings later applies only what changed to the
 * SimpleDraweeView. All state passes through one bit mask, mDirtyFlags, which is read and cleared
 * under the object's lock so setters and the rebinding pass don't lose bits. Bit 0x1 is the image,
 * 0x2 the listener and 0x4 a full refresh.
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
 * One image of the product carousel; a tap calls imageTapListener.
 */
public class ListItemBindableCarouselImageBindingImpl extends ListItemBindableCarouselImageBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ListItemBindableCarouselImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the inflated root: index 0 is the FrameLayout root and index 1
        // is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBindableCarouselImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The dirty mask starts with every bit set; this call narrows it to the full-refresh bit
        // 0x4, which matches both masks in executeBindings. The first pass therefore sets the
        // image and the listener even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns false for any variable id other than image or imageTapListener, so callers can
        // tell an unknown id from a set; a value of the wrong type throws ClassCastException.
        if (BR.image == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (BR.imageTapListener == variableId) {
            setImageTapListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setImageTapListener(@Nullable android.view.View.OnClickListener ImageTapListener) {
        this.mImageTapListener = ImageTapListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageTapListener);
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
            // Copying and then clearing under the lock means a setter that runs during the rest of
            // this pass marks a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        android.net.Uri image = mImage;
        android.view.View.OnClickListener imageTapListener = mImageTapListener;

        // Mask 0x5 is the image bit plus the full-refresh bit: after only setImageTapListener the
        // flags are 0x2, 0x2 & 0x5 is 0, and the image is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageURI(image);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(imageTapListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): imageTapListener
        flag 2 (0x4L): null
    flag mapping end*/
}
