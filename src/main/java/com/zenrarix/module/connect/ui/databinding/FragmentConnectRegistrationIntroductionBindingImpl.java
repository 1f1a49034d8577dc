/*
 * Binds a layout holding a linear root and one image button to a registration-introduction view
 * model, so that a click on the button calls the model's close method with the clicked view.
 * setViewModel stores the model, observes it as slot 0 and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2, and each then requests a rebind. executeBindings takes and clears the dirty bits
 * under the object lock and, if either bit is set, gives the button a listener built from the
 * current model, or none when the model is null. The dirty word is shared by setters and the
 * binding pass, so it is only touched while synchronized.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.BR;

public class FragmentConnectRegistrationIntroductionBindingImpl extends FragmentConnectRegistrationIntroductionBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the views that carry
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

    public FragmentConnectRegistrationIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the linear root and index 1 is the image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentConnectRegistrationIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed slot, which setViewModel fills as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapping, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind, which runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the bit executeBindings treats as "rebind
                // everything" through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM ViewModel) {
        // The model is registered as observed slot 0 before it is stored, so its later change
        // events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model, the only observed object in this binding.
                return onChangeViewModel((com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM ViewModel, int fieldId) {
        // Only a change announced for all properties marks the model dirty; a change to one named
        // property returns false and causes no rebind, because no single property of the model is
        // read here.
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
        // Copying and clearing in one locked step keeps any change made during this pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNonNull = false;
        com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        // 0x3 is 0x1 (viewModel) plus 0x2 (invalidateAll); after only setViewModel the dirty value
        // is 0x1, and 0x1 & 0x3 is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            viewModelNonNull = (viewModel) != (null);
            // One listener object is created lazily and reused across rebinds; setValue points it
            // at the current model.
            if (viewModelNonNull) {
                // read ViewModel.close(android.view.View)
                viewModelCloseAndroidViewViewOnClickListener = ((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener stays null, which removes any earlier click handler
            // from the button.
            this.mboundView1.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose close method receives the clicked view.
         */
        private com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM value;
        public OnClickListenerImpl setValue(com.zenrarix.module.connect.ui.feature.register.RegistrationIntroductionFragmentVM value) {
            this.value = value;
            // Returning null for a null model lets the caller give the button no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's close method.
            this.value.close(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
