/*
 * Wires the container layout into a binding that owns two nested bindings and one variable. The
 * constructor casts six mapped slots, marks the nested bindings as contained and invalidates
 * everything. setIsSyncing and changes reported by a nested binding set bits in mDirtyFlags, and
 * executeBindings turns those bits into the progress bar's visibility before running each nested
 * binding's pending work. invalidateAll and hasPendingBindings cover the nested bindings too.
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
 * My Zenrarix container: the Connect info and dismissable banners, the page tabs, a sync progress bar shown
 * while isSyncing is true, and the pager.
 */
public class FragmentMyZenrarixCategoryContainerBindingImpl extends FragmentMyZenrarixCategoryContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: root 0, progress bar 1, the two included layouts 2 and 3, tabs 4 and
        // pager 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Layouts included directly under the root (slot 0) are placed in slots 2 and 3, matched
        // by include name and layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_connect_info_expandable", "list_item_bindable_deletableinfo"},
            new int[] {2, 3},
            new int[] {R.layout.list_item_connect_info_expandable, R.layout.list_item_bindable_deletableinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabsVP, 4);
        sViewsWithIds.put(R.id.containerVP, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentMyZenrarixCategoryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyZenrarixCategoryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids onFieldChange handles, one per nested
        // binding.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.zenrarix.module.connect.ui.databinding.ListItemConnectInfoExpandableBinding) bindings[2]
            , (de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one, so their rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutConnectInfo);
        setContainedBinding(this.layoutDismissable);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the nested bindings are invalidated separately
                // because their flags are their own.
                mDirtyFlags = 0x8L;
        }
        layoutConnectInfo.invalidateAll();
        layoutDismissable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either nested binding is, even when its own flags are
        // zero.
        if (layoutConnectInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDismissable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSyncing == variableId) {
            // A value of another type under BR.isSyncing throws ClassCastException here.
            setIsSyncing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSyncing(@Nullable java.lang.Boolean IsSyncing) {
        // The field is written first, then bit 0x4 under the lock, then the change notice and
        // rebind request; executeBindings reads mIsSyncing after clearing the flags, so it sees
        // this value.
        this.mIsSyncing = IsSyncing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSyncing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the connect info binding and 1 the dismissable one; any other
                // id returns false.
                return onChangeLayoutConnectInfo((com.zenrarix.module.connect.ui.databinding.ListItemConnectInfoExpandableBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDismissable((de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutConnectInfo(com.zenrarix.module.connect.ui.databinding.ListItemConnectInfoExpandableBinding LayoutConnectInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDismissable(de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBinding LayoutDismissable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSyncing = mIsSyncing;

        // Mask 0xc covers bit 0x4 (isSyncing) and bit 0x8 (full refresh). For example, after
        // setIsSyncing(true) the flags are 0x4, so the bar becomes VISIBLE, while flags of only
        // 0x1 or 0x2 leave it unchanged. safeUnbox maps null to false, so a null isSyncing sets
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSyncing) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The nested bindings run on every pass, after the progress bar, whichever bits were set.
        executeBindingsOn(layoutConnectInfo);
        executeBindingsOn(layoutDismissable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutConnectInfo
        flag 1 (0x2L): layoutDismissable
        flag 2 (0x4L): isSyncing
        flag 3 (0x8L): null
    flag mapping end*/
}
