/*
 * Keeps the runtime row's three child views in step with its variables through a bit mask of
 * pending changes. Each setter stores its value, sets its own bit, notifies observers and asks for
 * a rebind. executeBindings later takes and clears the mask under the lock. It then updates each
 * view whose variable bit, or the full-rebind bit 0x8, is set. The mask starts as all ones, and
 * the constructor resets it to 0x8, so the first pass writes every view.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds list_item_bindable_product_connect_runtime; every variable change rebinds the whole layout.
 */
public class ListItemBindableProductConnectRuntimeBindingImpl extends ListItemBindableProductConnectRuntimeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ProgressBar mboundView3;

    public ListItemBindableProductConnectRuntimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root at index 0 and its three children at indexes 1 to 3,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableProductConnectRuntimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial null values before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already forces every view update
                // in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An id this layout does not declare
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (BR.runtimeMachine == variableId) {
            setRuntimeMachine((android.text.Spanned) variable);
        }
        else if (BR.runtime24h == variableId) {
            setRuntime24h((android.text.Spanned) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRuntimeMachine(@androidx.annotation.Nullable android.text.Spanned RuntimeMachine) {
        this.mRuntimeMachine = RuntimeMachine;
        // The mask changes under the same monitor that executeBindings holds while it takes and
        // clears the mask, so a bit set during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.runtimeMachine);
        super.requestRebind();
    }

    public void setRuntime24h(@androidx.annotation.Nullable android.text.Spanned Runtime24h) {
        this.mRuntime24h = Runtime24h;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.runtime24h);
        super.requestRebind();
    }

    public void setIsLoading(@androidx.annotation.Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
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
        android.text.Spanned runtimeMachine = mRuntimeMachine;
        android.text.Spanned runtime24h = mRuntime24h;
        java.lang.Boolean isLoading = mIsLoading;
        // Each test mask joins one variable bit with the full-rebind bit 0x8. For example, after
        // setRuntime24h alone the mask is 0x2, so 0x9 and 0xc miss and only the second text view
        // is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, runtimeMachine);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, runtime24h);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns null into false, so an unset loading flag hides the progress bar
            // with GONE and frees its space in the row.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runtimeMachine
        flag 1 (0x2L): runtime24h
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
