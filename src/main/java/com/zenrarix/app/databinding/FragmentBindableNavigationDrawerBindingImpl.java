/*
 * Concrete binding for the navigation drawer layout. The constructor maps three slots, passes the
 * Epoxy list and the included binding to the superclass, registers the include as a child and
 * requests a first rebind. A single dirty-flag long, guarded by this, tracks pending work.
 * executeBindings clears it and only runs the included binding, because no view in this layout
 * takes a bound value.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindableNavigationDrawerBindingImpl extends FragmentBindableNavigationDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The root in slot 0 holds one included layout, whose binding is
        // placed into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_bindable_custom_social"},
            new int[] {1},
            new int[] {2131427511});
        sViewsWithIds = new SparseIntArray();
        // The view with this id is placed into slot 2, which becomes navList.
        sViewsWithIds.put(2131231222, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBindableNavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBindableNavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included binding is observed, as local field
        // id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (com.zenrarix.app.databinding.ListItemBindableCustomSocialBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a child lets executeBindingsOn and invalidateAll reach it
        // through this binding.
        setContainedBinding(this.socialLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all bit. The child binding is invalidated too, so a full
                // refresh covers both.
                mDirtyFlags = 0x4L;
        }
        socialLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending while own bits are set or the social-layout child still has unexecuted
        // bindings.
        if (socialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 196 is the only one recognised; any other id returns false and leaves state
        // untouched.
        if (196 == variableId) {
            setViewModel((com.zenrarix.app.fragments.NavigationDrawerFragmentMvrx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenrarix.app.fragments.NavigationDrawerFragmentMvrx ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialLayout((com.zenrarix.app.databinding.ListItemBindableCustomSocialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialLayout(com.zenrarix.app.databinding.ListItemBindableCustomSocialBinding SocialLayout, int fieldId) {
        // A change to property 0 of the child sets bit 0x1L and returns true so that a rebind is
        // scheduled; other properties are ignored.
        if (fieldId == 0) {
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
            // The bits are cleared under the lock before the child runs, so changes made during
            // the pass trigger another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(socialLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
