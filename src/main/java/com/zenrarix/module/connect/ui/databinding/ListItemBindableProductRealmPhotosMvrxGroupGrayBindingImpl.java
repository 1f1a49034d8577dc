/*
 * Binds a layout whose root is a LinearLayout holding a FlexboxLayout child container, and it
 * carries no data variables. The only state is mDirtyFlags, and its single meaningful bit is set
 * by invalidateAll. executeBindings just clears that bit, so a rebind pushes nothing to the views.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.R;

public class ListItemBindableProductRealmPhotosMvrxGroupGrayBindingImpl extends ListItemBindableProductRealmPhotosMvrxGroupGrayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the child container's view id to slot 1 of the bindings array, so mapBindings can find
     * that view by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.epoxy_model_group_child_container, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ListItemBindableProductRealmPhotosMvrxGroupGrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the FlexboxLayout registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBindableProductRealmPhotosMvrxGroupGrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange is never consulted for this
        // layout.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full refresh, and it is the only flag this class defines.
                mDirtyFlags = 0x1L;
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
            // No variable id is matched or stored here; the method reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state seen by hasPendingBindings, even though no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
