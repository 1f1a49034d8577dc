/*
 * Binds the four variables of a user row to its views. Each setter stores its value, ORs in its
 * own dirty bit and requests a rebind, while setVariable sends generic variable ids to these
 * setters. executeBindings snapshots and clears the flags under the lock, then updates each view
 * only if the bit of its variable or the full-refresh bit 0x10 is set. As a result, a change to
 * one variable rewrites just the views that depend on it.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

public class ListItemBindableUserBindingImpl extends ListItemBindableUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all four views are located by tag in slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ListItemBindableUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 user name text, 2 classifier text, 3 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonAction.setTag(null);
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textClassifier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 requests a full refresh; every view mask below contains it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.classifier == variableId) {
            setClassifier((java.lang.String) variable);
        }
        else if (BR.editMode == variableId) {
            // The value is cast to Boolean and then unboxed for setEditMode, so a null value
            // throws a NullPointerException at this point.
            setEditMode((java.lang.Boolean) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (BR.onMenuClickListener == variableId) {
            setOnMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassifier(java.lang.String Classifier) {
        this.mClassifier = Classifier;
        synchronized(this) {
            // Each setter owns one bit: classifier 0x1, editMode 0x2, userName 0x4,
            // onMenuClickListener 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classifier);
        super.requestRebind();
    }
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    public void setUserName(java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    public void setOnMenuClickListener(android.view.View.OnClickListener OnMenuClickListener) {
        this.mOnMenuClickListener = OnMenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onMenuClickListener);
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
        java.lang.String classifier = mClassifier;
        boolean editMode = mEditMode;
        java.lang.String userName = mUserName;
        android.view.View.OnClickListener onMenuClickListener = mOnMenuClickListener;
        int editModeViewVISIBLEViewGONE = 0;

        // Mask 0x12 is editMode or full refresh. For example, editMode true gives VISIBLE and
        // false gives GONE; the default false hides the button.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(editMode) {
                        // The branch bits 0x40 and 0x20 are written to the local copy only and are
                        // not read afterwards.
                        dirtyFlags |= 0x40L;
                    // read editMode ? View.VISIBLE : View.GONE
                    editModeViewVISIBLEViewGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                        dirtyFlags |= 0x20L;
                    // read editMode ? View.VISIBLE : View.GONE
                    editModeViewVISIBLEViewGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.buttonAction.setVisibility(editModeViewVISIBLEViewGONE);
        }
        // Mask 0x18: the listener is reattached when it changes or on a full refresh, and a null
        // listener is passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonAction.setOnClickListener(onMenuClickListener);
        }
        // Mask 0x14 limits this write to userName changes or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        // Mask 0x11 limits this write to classifier changes or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassifier, classifier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classifier
        flag 1 (0x2L): editMode
        flag 2 (0x4L): userName
        flag 3 (0x8L): onMenuClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): editMode ? View.VISIBLE : View.GONE
        flag 6 (0x40L): editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
