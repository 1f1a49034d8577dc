/*
 * Binds a tag colour item: the root ConstraintLayout takes a click listener, imageView3 is shown
 * or hidden from a used flag, and view3 receives a hex colour string through a shared binding
 * adapter. Setters store a field, set their bit in mDirtyFlags, notify observers and request a
 * rebind. executeBindings snapshots and clears the mask under the lock and applies only the
 * updates whose bit or the full-refresh bit 0x8 is set.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;

public class ListItemBindableTagColorItemBindingImpl extends ListItemBindableTagColorItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBindableTagColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 the root, 1 view3 and 2 imageView3. The base
        // constructor takes them in imageView3, view3 order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTagColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three variables on bits 0x1 to 0x4, the full-refresh bit here is 0x8, and
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a wrongly typed value throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.isColorUsed == variableId) {
            setIsColorUsed((java.lang.Boolean) variable);
        }
        else if (BR.onTagColorClicked == variableId) {
            setOnTagColorClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.hexTagColor == variableId) {
            setHexTagColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsColorUsed(@Nullable java.lang.Boolean IsColorUsed) {
        this.mIsColorUsed = IsColorUsed;
        synchronized(this) {
            // Bit 0x1 reaches only the imageView3 visibility update (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isColorUsed);
        super.requestRebind();
    }
    public void setOnTagColorClicked(@Nullable android.view.View.OnClickListener OnTagColorClicked) {
        this.mOnTagColorClicked = OnTagColorClicked;
        synchronized(this) {
            // Bit 0x2 reaches only the root click listener (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onTagColorClicked);
        super.requestRebind();
    }
    public void setHexTagColor(@Nullable java.lang.String HexTagColor) {
        this.mHexTagColor = HexTagColor;
        synchronized(this) {
            // Bit 0x4 reaches only the view3 colour update (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hexTagColor);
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
            // Reading and clearing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isColorUsed = mIsColorUsed;
        android.view.View.OnClickListener onTagColorClicked = mOnTagColorClicked;
        java.lang.String hexTagColor = mHexTagColor;
        int isColorUsedViewVISIBLEViewGONE = 0;
        boolean isColorUsedViewVISIBLEViewGONEIsColorUsedViewVISIBLEViewGONE = false;

        // A null isColorUsed unboxes to false, so imageView3 is GONE unless the value is true.
        // Example: setIsColorUsed(true) leaves 0x1; 0x1 & 0x9 is non-zero, so imageView3 becomes
        // VISIBLE while the other two updates are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isColorUsed ? View.VISIBLE : View.GONE
                isColorUsedViewVISIBLEViewGONEIsColorUsedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isColorUsed);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isColorUsedViewVISIBLEViewGONEIsColorUsedViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isColorUsed ? View.VISIBLE : View.GONE
                isColorUsedViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isColorUsed))? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView3.setVisibility(isColorUsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the whole row's root rather than on either child view; null
            // removes it.
            this.mboundView0.setOnClickListener(onTagColorClicked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The hex string, possibly null, is passed unchanged with view3 to
            // SharedBindingAdapterKt.setTagColor.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTagColor(this.view3, hexTagColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isColorUsed
        flag 1 (0x2L): onTagColorClicked
        flag 2 (0x4L): hexTagColor
        flag 3 (0x8L): null
        flag 4 (0x10L): isColorUsed ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isColorUsed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
