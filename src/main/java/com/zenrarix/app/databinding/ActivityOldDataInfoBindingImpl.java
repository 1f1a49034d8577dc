/*
 * Binds the old-data prompt. The view model's onClickYes and onClickNo are routed to the two
 * buttons, and the included header binding is kept in step. Three dirty bits (header 0x1,
 * viewModel 0x2, catch-all 0x4) record what changed. setViewModel and invalidateAll set bits and
 * request a rebind, onFieldChange sets the header bit, and executeBindings reads and clears all of
 * them in one step. It then rewires the buttons only if the viewModel or catch-all bit was set,
 * and always runs the header's own pending bindings.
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
 * Prompt that offers to import data from the old app. Yes and No call the view model.
 * The header is the shared header row, filled by the activity.
 */
public class ActivityOldDataInfoBindingImpl extends ActivityOldDataInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root 0, yes 1, no 2, toolbar 3, header 4. Only the toolbar is
        // found by id. The two buttons take slots 1 and 2 from the layout, and the constructor
        // clears their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 (the root) includes list_item_bindable_header, and its binding is placed in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_bindable_header"},
            new int[] {4},
            new int[] {R.layout.list_item_bindable_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickYesListener;
    /**
     * One listener object per button is kept here and reused across passes.
     */
    private OnClickListenerImpl1 mViewModelOnClickNoListener;

    public ActivityOldDataInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOldDataInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included header, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonYes.setTag(null);
        this.buttonNo.setTag(null);
        // Registers the header as a child binding so that its changes call back into
        // onFieldChange.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. On the first pass 0x4 & 0x6 = 0x4, which is nonzero,
                // so the buttons are wired even before any setViewModel.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, because it keeps its own dirty state.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is due if either this binding or the included header still has work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. notifyPropertyChanged informs observers of the
            // getViewModel property, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header; any other field id is reported as unchanged.
                return onChangeHeader((de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(de.zenrarix.module.shared.databinding.ListItemBindableHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 on its own fails the 0x6 mask in executeBindings. A header-only
                    // change therefore reruns the header without rewiring the buttons.
                    mDirtyFlags |= 0x1L;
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
        // The model is read once so that both listeners in this pass point at the same instance.
        com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM viewModel = mViewModel;

        // 0x6 covers viewModel (0x2) and the catch-all (0x4). For example, flags 0x3 give 0x3 &
        // 0x6 = 0x2, so the buttons are rewired, while flags 0x1 give 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            android.view.View.OnClickListener viewModelOnClickYes = null;
            android.view.View.OnClickListener viewModelOnClickNo = null;
            // With a null model both listeners stay null, and the setOnClickListener calls below
            // remove the buttons' handlers.
            if (viewModel != null) {
                // The cached listener is created on first use and then re-pointed at the current
                // model, so later passes allocate nothing.
                viewModelOnClickYes = (mViewModelOnClickYesListener == null ? (mViewModelOnClickYesListener = new OnClickListenerImpl()) : mViewModelOnClickYesListener).setValue(viewModel);
                viewModelOnClickNo = (mViewModelOnClickNoListener == null ? (mViewModelOnClickNoListener = new OnClickListenerImpl1()) : mViewModelOnClickNoListener).setValue(viewModel);
            }
            this.buttonYes.setOnClickListener(viewModelOnClickYes);
            this.buttonNo.setOnClickListener(viewModelOnClickNo);
        }
        // This runs every pass, whatever the flags, and lets the header apply its own pending
        // changes.
        executeBindingsOn(header);
    }
    /**
     * Forwards a click on the yes button to the stored model's onClickYes, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM value;
        public OnClickListenerImpl setValue(com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM value) {
            this.value = value;
            // Returning null for a null model gives the button no listener, so onClick only runs
            // when value is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickYes(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards a click on the no button to onClickNo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM value;
        public OnClickListenerImpl1 setValue(com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
