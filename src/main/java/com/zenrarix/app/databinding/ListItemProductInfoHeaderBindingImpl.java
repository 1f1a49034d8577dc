/*
 * Binds the product header layout: a root LinearLayout, the public headline TextView and a second
 * TextView for the title, all found by their binding tags. Each of the four setters stores its
 * value, sets its bit in mDirtyFlags and schedules a rebind. executeBindings then writes headline
 * into the headline view and title into the second view. invalidateAll sets bit 0x10, which both
 * text masks include.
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
 * Header of the product detail: headline (alias or product line) above the product name. product and
 * dbMachine are kept for the bound listener that colours the headline.
 */
public class ListItemProductInfoHeaderBindingImpl extends ListItemProductInfoHeaderBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemProductInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the headline at 1 and the title view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProductInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // headline was assigned by the superclass constructor from bindings[1], so its tag can be
        // cleared only after that call.
        this.headline.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both masks, 0x18 and 0x11, so the first pass writes both
                // texts.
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
        // An id that matches none of the four variables returns false; a value of the wrong type
        // for a known id fails on the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.zenrarix.module.pim_api.product.Product) variable);
        }
        else if (BR.dbMachine == variableId) {
            setDbMachine((com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile) variable);
        }
        else if (BR.headline == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * title drives only the second TextView (mask 0x11); setting it leaves the headline view
     * unchanged.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.zenrarix.module.pim_api.product.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setDbMachine(@Nullable com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile DbMachine) {
        this.mDbMachine = DbMachine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dbMachine);
        super.requestRebind();
    }
    /**
     * headline drives only the headline view (mask 0x18).
     */
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headline);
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
            // Reading and clearing the flags in one locked step lets a setter that runs during
            // this pass schedule a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zenrarix.module.pim_api.product.Product product = mProduct;
        com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile dbMachine = mDbMachine;
        java.lang.String headline = mHeadline;

        // 0x18 is the headline bit together with the refresh bit. For example, setHeadline alone
        // leaves the flags at 0x8: 0x8 & 0x18 is nonzero and 0x8 & 0x11 is zero, so only the
        // headline view is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, headline);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): product
        flag 2 (0x4L): dbMachine
        flag 3 (0x8L): headline
        flag 4 (0x10L): null
    flag mapping end*/
}
