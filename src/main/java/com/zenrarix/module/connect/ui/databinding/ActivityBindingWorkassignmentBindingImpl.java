/*
 * Connects the work-assignment layout and its included header to their bindings. The constructor
 * maps six slots, attaches the header binding as a contained child and schedules a first pass.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the header, so one pass on
 * this binding also runs the header's pending bindings. The view model sets bit 0 and
 * invalidateAll sets bit 1 of the dirty flags, which executeBindings clears under the object's
 * lock.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds activity_binding_workassignment; every variable change rebinds the whole layout.
 */
public class ActivityBindingWorkassignmentBindingImpl extends ActivityBindingWorkassignmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the list_item_bindable_header include sits inside slot 0, the root, at
        // slot 2. mapBindings then yields its binding object there instead of a plain view, which
        // is why bindings[2] is cast to ListItemBindableHeaderBinding.
        sIncludes.setIncludes(0,
            new String[] {"list_item_bindable_header"},
            new int[] {2},
            new int[] {de.zenrarix.module.shared.R.layout.list_item_bindable_header});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingWorkassignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindingWorkassignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Makes the header route its rebind requests to this binding instead of scheduling its own
        // pass. It has no tag to clear, since it is a binding rather than a view.
        setContainedBinding(this.titleLayout);
        this.tabsVP.setTag(null);
        this.swipeLayout.setTag(null);
        this.containerVP.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still counts as pending while the
        // header has work left, for example after the header's variables change.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable java.lang.Object ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        java.lang.Object viewModel = mViewModel;
        // Runs the header's pending bindings inside this pass, which is where its routed rebind
        // requests end up.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
