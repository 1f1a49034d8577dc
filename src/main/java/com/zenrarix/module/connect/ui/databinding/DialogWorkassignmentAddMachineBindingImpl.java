/*
 * Connects the add-machine sheet's switch and add button to its view model. setViewModel and
 * changes of the registered enabled observable set bit 0x1, invalidateAll sets 0x2, and each asks
 * for a rebind. executeBindings then rewrites all three bindings at once if either bit is set. The
 * view model counts only when it is a WorkAssignmentAddMachineDialogFragment; any other value,
 * null included, clears both listeners and disables the button.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

/**
 * Binds dialog_workassignment_add_machine; every variable change rebinds the whole layout.
 */
public class DialogWorkassignmentAddMachineBindingImpl extends DialogWorkassignmentAddMachineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    private final android.widget.Button mboundView3;

    public DialogWorkassignmentAddMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, all found through binding tags: the root at 0, the recycler view at 1, the
        // switch at 2 and the add button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWorkassignmentAddMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, so updateRegistration can watch the single observable behind the
        // button's enabled state.
        super(bindingComponent, root, 1
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only whole-object change reports (BR._all) on slot 0 mark the view model dirty and return
     * true so that a rebind follows. Any other slot or property id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: viewModel.addButtonEnabled
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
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
        java.lang.Object viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onCheckedChanged="@{viewModel::onSwitchActiveChanged}", android:enabled="@{viewModel.addButtonEnabled}",
            // android:onClick="@{viewModel::onAddClicked}"
            com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentAddMachineDialogFragment sheet =
                viewModel instanceof com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentAddMachineDialogFragment
                    ? (com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentAddMachineDialogFragment) viewModel : null;
            // Registering slot 0 again swaps the watched observable for the new sheet's one, or
            // drops it when there is no sheet, so a replaced sheet no longer triggers rebinds.
            updateRegistration(0, sheet == null ? null : sheet.getAddButtonEnabled());
            this.mboundView2.setOnCheckedChangeListener(sheet == null ? null : sheet::onSwitchActiveChanged);
            // The && short-circuits on a null sheet, giving false without touching its observable.
            this.mboundView3.setEnabled(sheet != null && sheet.getAddButtonEnabled().get());
            // The method references are built anew on each pass, so the switch and the button call
            // the sheet held at that pass.
            this.mboundView3.setOnClickListener(sheet == null ? null : sheet::onAddClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
