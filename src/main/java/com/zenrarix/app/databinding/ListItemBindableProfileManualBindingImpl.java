/*
 * Binds the drawer's profile header: four setters store the mail, image URL, click listener and
 * title, each setting its own dirty bit and requesting a rebind, and executeBindings pushes only
 * the changed values to their views. The profile image view is passed to the superclass
 * constructor and reached as imageProfile, while the root and the two TextViews stay private here.
 * The bits are 0x1 mail, 0x2 imageUrl, 0x4 listener, 0x8 title and 0x10 full refresh, and they are
 * read and cleared under the object's lock.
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
 * Profile header of the drawer: the user's picture, name and mail; the row calls onClickListener.
 */
public class ListItemBindableProfileManualBindingImpl extends ListItemBindableProfileManualBinding {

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
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemBindableProfileManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the root: index 0 is the ForegroundLinearLayout, 1 the image
        // view, and 2 and 3 the TextViews for the title and the mail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableProfileManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is handed to the superclass constructor; the code below reaches it as
        // imageProfile.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageProfile.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x10, which every mask in executeBindings
        // includes, so the first pass sets all four views, null values included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Maps each known variable id to its typed setter; unknown ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (BR.mail == variableId) {
            setMail((java.lang.String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMail(@Nullable java.lang.String Mail) {
        this.mMail = Mail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mail);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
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
            // Snapshotting and zeroing under the lock lets a setter that runs during this pass
            // mark a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mail = mMail;
        java.lang.String imageUrl = mImageUrl;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String title = mTitle;

        // 0x12 is imageUrl bit 0x2 plus 0x10; the URL is handed to BindingAdapterKt.setImageUrl
        // together with the image view.
        if ((dirtyFlags & 0x12L) != 0) {
            com.zenrarix.module.connect.ui.classes.BindingAdapterKt.setImageUrl(this.imageProfile, imageUrl);
        }

        // 0x18 joins title bit 0x8 and 0x10: a lone setTitle leaves the flags at 0x8, which passes
        // only this test, so just the title TextView is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }

        // 0x11 is mail bit 0x1 plus 0x10; the mail string goes to the TextView at index 3.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mail);
        }

        // 0x14 covers listener bit 0x4 and 0x10; the listener sits on the root, so the whole
        // header is the tap target.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mail
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
