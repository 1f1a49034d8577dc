/*
 * Binds the add-product page, where the one variable nextButtonEnabled drives the next button's
 * enabled state. setNextButtonEnabled stores the value, raises bit 0x1 under the lock and asks for
 * a rebind. executeBindings later takes the flags and applies the value to the button when that
 * bit or the full-refresh bit 0x2 is set.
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
 * Add-product page with its own toolbar, the Epoxy list and back/next buttons. nextButtonEnabled enables the next
 * button; null counts as false.
 */
public class FragmentAddProductBindingImpl extends FragmentAddProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root is slot 0 and the next button slot 1, found by its tag because it carries a
        // binding; these ids fill slots 2 to 4, so mapBindings counts 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.backButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag on the bound next button, leaving its tag free.
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 alone still passes the 0x3 test below, so the button state is
                // reapplied.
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
        // Any other id returns false; a value that is not a Boolean fails the cast.
        if (BR.nextButtonEnabled == variableId) {
            setNextButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNextButtonEnabled(@Nullable java.lang.Boolean NextButtonEnabled) {
        this.mNextButtonEnabled = NextButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.nextButtonEnabled);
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
        java.lang.Boolean nextButtonEnabled = mNextButtonEnabled;

        // Example: after setNextButtonEnabled(true) the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // setEnabled(true) runs. The field is read after the flags are taken, so several sets
        // before one pass apply only the last value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(nextButtonEnabled));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
