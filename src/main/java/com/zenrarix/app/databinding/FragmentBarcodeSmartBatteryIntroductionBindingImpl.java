/*
 * Binds a fragment layout whose only live part is an included terms-of-service binding. The
 * constructor maps the views under the root into an array, passes five of them to the superclass,
 * registers the included binding as a child and starts a first full rebind. One dirty-flag long,
 * read and written under a lock on this, records what is pending: invalidateAll and the
 * field-change callbacks set bits in it, and executeBindings clears it and then runs the included
 * binding. A view model can be passed in through setVariable under variable id 196.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class FragmentBarcodeSmartBatteryIntroductionBindingImpl extends FragmentBarcodeSmartBatteryIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the seven slots that mapBindings fills. setIncludes at index 1 says
        // the container in slot 1 holds one included layout, under the given name and layout id,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"zenrarix_terms_of_service"},
            new int[] {3},
            new int[] {2131427692});
        // Views with these ids are placed into slots 2, 4, 5 and 6 by id lookup; slots 0 and 1
        // come from the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231495, 2);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(2131231500, 5);
        sViewsWithIds.put(2131231180, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBarcodeSmartBatteryIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-entry array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeSmartBatteryIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (terms) and 1 (view model)
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included binding is registered as a child so that executeBindingsOn can run it as
        // part of this binding's pass.
        setContainedBinding(this.terms);
        setRootTag(root);
        // This seeds the flags so that the first frame shows bound values rather than the raw
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all bit from the flag mapping. It replaces the field bits
                // instead of ORing them, and the child is invalidated as well so both refresh in
                // one pass.
                mDirtyFlags = 0x4L;
        }
        terms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the included binding still has work. Only
            // the flag check runs under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 196 is accepted; any other id changes nothing and returns false.
        if (196 == variableId) {
            setViewModel((com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragmentVM ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and 1 is the view model; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerms((de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerms(de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding Terms, int fieldId) {
        // Only property 0 of the child counts. It sets bit 0x1L and returns true so that the base
        // class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenrarix.app.feature.product.BarcodeSmartBatteryIntroductionFragmentVM ViewModel, int fieldId) {
        // Same rule as for the child, but for the view model: property 0 sets bit 0x2L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // fresh bits. No view of this layout is written; only the included binding is
            // executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(terms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
