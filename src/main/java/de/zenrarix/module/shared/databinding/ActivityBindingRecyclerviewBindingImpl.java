/*
 * Binds the plain recycler layout, which declares a viewModel variable, so the binding has one
 * observed field slot and two dirty bits: 0x1 for view-model changes and 0x2 for a full
 * invalidation. Views are looked up once, and the root linear layout is kept privately because the
 * base class does not expose it. executeBindings clears all bits without updating any view.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ActivityBindingRecyclerviewBindingImpl extends ActivityBindingRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        // Slot 0, the root linear layout, is found without an id; an array size of 4 covers slots
        // 0 to 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at start, so the binding reports pending work until the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingRecyclerviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindingRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives ViewDataBinding one local observable field, slot 0, which onFieldChange
        // routes to the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the 0x1 view-model bit.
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel viewModel, int fieldId) {
        // Only a change of the whole object (BR._all) sets the view-model bit and returns true to
        // request a rebind; single property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing both bits ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
