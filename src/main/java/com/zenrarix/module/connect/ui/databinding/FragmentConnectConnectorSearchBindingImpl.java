/*
 * Binds the connector search page and manages the included terms-of-service layout as a child
 * binding. The child is created in slot 7 during mapping and then linked with setContainedBinding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass on to it, so
 * the child rebinds and observes in step with this binding. The parent's own flags are 0x1 for
 * viewModel and 0x2 for invalidate-all.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds fragment_connect_connector_search; every variable change rebinds the whole layout.
 */
public class FragmentConnectConnectorSearchBindingImpl extends FragmentConnectConnectorSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots for the whole layout. The entry says the include inside the root (slot 0)
        // becomes a binding for the shared terms layout, placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"zenrarix_terms_of_service"},
            new int[] {7},
            new int[] {de.zenrarix.module.shared.R.layout.zenrarix_terms_of_service});
    }
    /**
     * There is no id map, so every other view here is placed by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentConnectConnectorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConnectConnectorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding) bindings[7]
            );
        // Links the child to this binding, so the child's rebind requests go through the parent.
        setContainedBinding(this.termsOfService);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.swipeLayout.setTag(null);
        this.textConnect.setTag(null);
        this.textConnectStatus.setTag(null);
        this.loadingLayout.setTag(null);
        this.imageSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the first pass also writes the terms views.
        termsOfService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when the parent's own bits are
        // clear.
        if (termsOfService.hasPendingBindings()) {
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
        // Runs the child's pending bindings in the same pass, after the parent has taken its own
        // bits.
        executeBindingsOn(termsOfService);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData in the terms layout is observed with the same owner as
        // the page.
        termsOfService.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
