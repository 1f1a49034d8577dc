/*
 * Binds the photo tile, a FrameLayout root holding a SimpleDraweeView and a TextView delete mark,
 * to five variables. Each setter stores its value, ORs one bit (0x1 to 0x10) into mDirtyFlags
 * under the instance lock, notifies callbacks for its id, and requests a rebind. executeBindings
 * snapshots and clears the flags, then touches a view only when its variable's bit or the
 * full-refresh bit 0x20 is set. The image URL goes to the drawee, the tile listener to the root,
 * and the delete listener and visibility to the TextView.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds list_item_bindable_grid_item_photo; every variable change rebinds the whole layout.
 */
public class ListItemBindableGridItemPhotoBindingImpl extends ListItemBindableGridItemPhotoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView2;

    public ListItemBindableGridItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, 1 the drawee view and 2 the delete TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableGridItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so the first bind applies all four
                // view updates.
                mDirtyFlags = 0x20L;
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
        // Five ids are accepted; any other returns false and changes nothing. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDeleteClick == variableId) {
            setOnDeleteClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.hideDeleteIcon == variableId) {
            setHideDeleteIcon((java.lang.Boolean) variable);
        }
        else if (BR.showBorder == variableId) {
            setShowBorder((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setOnClick(@androidx.annotation.Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setOnDeleteClick(@androidx.annotation.Nullable android.view.View.OnClickListener OnDeleteClick) {
        this.mOnDeleteClick = OnDeleteClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onDeleteClick);
        super.requestRebind();
    }

    public void setHideDeleteIcon(@androidx.annotation.Nullable java.lang.Boolean HideDeleteIcon) {
        this.mHideDeleteIcon = HideDeleteIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideDeleteIcon);
        super.requestRebind();
    }

    public void setShowBorder(@androidx.annotation.Nullable java.lang.Boolean ShowBorder) {
        this.mShowBorder = ShowBorder;
        synchronized(this) {
            // Bit 0x10 appears in none of the masks in executeBindings, so setting only showBorder
            // updates no view there.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBorder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked block means a setter running during the bind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnClickListener onDeleteClick = mOnDeleteClick;
        java.lang.Boolean hideDeleteIcon = mHideDeleteIcon;
        java.lang.Boolean showBorder = mShowBorder;
        // Each mask pairs one variable's bit with 0x20. Example: after setHideDeleteIcon(true)
        // alone the flags are 0x8, so only the 0x28 test passes and the delete mark becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setImageURI(imageUrl);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The delete listener goes on the TextView, separate from the root's tile listener.
            this.mboundView2.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset or null hideDeleteIcon leaves
            // the mark VISIBLE.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hideDeleteIcon) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): onClick
        flag 2 (0x4L): onDeleteClick
        flag 3 (0x8L): hideDeleteIcon
        flag 4 (0x10L): showBorder
        flag 5 (0x20L): null
    flag mapping end*/
}
