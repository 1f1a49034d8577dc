/*
 * Concrete binding for the sample layout: it wraps one TextView root, tracks pending work in a bit
 * mask and clears that mask when bindings run. The constructor maps the single view, tags the root
 * and calls invalidateAll, which sets the mask and requests a rebind. executeBindings later resets
 * the mask to zero, so hasPendingBindings reports true only between those steps. setVariable
 * accepts only the viewModel id, and a catch-all change from local field 0 sets the low bit.
 */
package de.brirazo.android.architecture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.brirazo.android.architecture.BR;
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel;

public class LayoutSampleBindingImpl extends LayoutSampleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit mask of pending rebind reasons, guarded by this object's monitor; -1 starts with every
     * bit set, 0b1 marks a reported view-model change and 0b10 comes from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView0;

    public LayoutSampleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects this layout's 1 view into an array, with no included layouts and no
        // views with ids; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so an earlier view-model bit is dropped; the mask stays
            // nonzero until executeBindings clears it.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ActivityViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActivityViewModel ViewModel, int fieldId) {
        // Only the catch-all field id sets the dirty bit; a change to one specific field returns
        // false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; running bindings only resets the mask, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
