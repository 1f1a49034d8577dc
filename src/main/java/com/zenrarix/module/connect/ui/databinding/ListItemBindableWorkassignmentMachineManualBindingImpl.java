/*
 * Twelve bindable values drive a machine list item: the product image, name and description texts,
 * runtime text, status icons, an action button, and a checkbox/switch pair. Every setter stores
 * its value in the base class field, sets one bit of mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings takes and clears those bits and computes derived values, such
 * as visibilities and alpha, only for the bits that are set. It then writes each view only when
 * that view's mask matches. The repair-icon logic adds extra bits to the local copy, and it reads
 * maintenanceDue only when machine is non-null.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarix.module.connect.ui.BR;

public class ListItemBindableWorkassignmentMachineManualBindingImpl extends ListItemBindableWorkassignmentMachineManualBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is placed by id; every slot of the bindings array comes from the layout's
     * own bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ListItemBindableWorkassignmentMachineManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of length 12; the private constructor reads all slots 0 to 11, and nine of them go
        // to base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemBindableWorkassignmentMachineManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base class field order: for example, buttonAction is slot 11
        // and checkBox is slot 1. Changing an index here hands a different view to that field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            );
        this.assignmentRuntime.setTag(null);
        this.buttonAction.setTag(null);
        this.centerLayout.setTag(null);
        this.checkBox.setTag(null);
        this.imageStatusRepair.setTag(null);
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.myZenrarixProductDescription.setTag(null);
        this.myZenrarixProductImage.setTag(null);
        this.myZenrarixProductName.setTag(null);
        this.switchActive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1000 alone. Every mask in executeBindings includes that bit, so the
                // next pass recomputes and writes every view.
                mDirtyFlags = 0x1000L;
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

    /**
     * Routes a value to its typed setter by variable id and returns false for unknown ids.
     * checkMode is cast to a primitive boolean, so passing null for it throws; the other casts
     * accept null.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.onCheckboxClicked == variableId) {
            setOnCheckboxClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (BR.isActive == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else if (BR.isCheckboxChecked == variableId) {
            setIsCheckboxChecked((java.lang.Boolean) variable);
        }
        else if (BR.machineRuntime == variableId) {
            setMachineRuntime((java.lang.String) variable);
        }
        else if (BR.checkMode == variableId) {
            setCheckMode((boolean) variable);
        }
        else if (BR.maintenanceDue == variableId) {
            setMaintenanceDue((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.machine == variableId) {
            setMachine((com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile) variable);
        }
        else if (BR.switchChange == variableId) {
            setSwitchChange((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.menuClick == variableId) {
            setMenuClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All twelve setters follow one pattern: store the value, set the variable's own bit (0x1
     * through 0x800) under the lock, notify observers of that property, and request a rebind.
     */
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setOnCheckboxClicked(@Nullable android.view.View.OnClickListener OnCheckboxClicked) {
        this.mOnCheckboxClicked = OnCheckboxClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCheckboxClicked);
        super.requestRebind();
    }
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isActive);
        super.requestRebind();
    }
    public void setIsCheckboxChecked(@Nullable java.lang.Boolean IsCheckboxChecked) {
        this.mIsCheckboxChecked = IsCheckboxChecked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCheckboxChecked);
        super.requestRebind();
    }
    public void setMachineRuntime(@Nullable java.lang.String MachineRuntime) {
        this.mMachineRuntime = MachineRuntime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.machineRuntime);
        super.requestRebind();
    }
    /**
     * Takes a primitive, unlike the setters for the boxed flags.
     */
    public void setCheckMode(boolean CheckMode) {
        this.mCheckMode = CheckMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checkMode);
        super.requestRebind();
    }
    public void setMaintenanceDue(@Nullable java.lang.Boolean MaintenanceDue) {
        this.mMaintenanceDue = MaintenanceDue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.maintenanceDue);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setMachine(@Nullable com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.machine);
        super.requestRebind();
    }
    public void setSwitchChange(@Nullable android.widget.CompoundButton.OnCheckedChangeListener SwitchChange) {
        this.mSwitchChange = SwitchChange;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.switchChange);
        super.requestRebind();
    }
    public void setMenuClick(@Nullable android.view.View.OnClickListener MenuClick) {
        this.mMenuClick = MenuClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.menuClick);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is watched and there is nothing to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; setters called after this point set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        android.view.View.OnClickListener onCheckboxClicked = mOnCheckboxClicked;
        java.lang.Boolean editMode = mEditMode;
        java.lang.Boolean isActive = mIsActive;
        java.lang.Boolean isCheckboxChecked = mIsCheckboxChecked;
        java.lang.String machineRuntime = mMachineRuntime;
        boolean checkMode = mCheckMode;
        java.lang.Boolean maintenanceDue = mMaintenanceDue;
        java.lang.Boolean editable = mEditable;
        com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile machine = mMachine;
        android.widget.CompoundButton.OnCheckedChangeListener switchChange = mSwitchChange;
        android.view.View.OnClickListener menuClick = mMenuClick;

        // Derived values start as false, 0, 0f or null and are computed only in blocks whose mask
        // matches. Each one is written to its view only under the same mask that computed it.
        int editModeViewVISIBLEViewGONE = 0;
        boolean isActiveBoolean = false;
        float isActiveFloat10FloatFloat03 = 0f;
        boolean isCheckboxCheckedBoolean = false;
        int checkModeViewVISIBLEViewGONE = 0;
        int checkModeNotViewVISIBLEViewGONE = 0;
        boolean editableBoolean = false;
        java.lang.Boolean machineIsBlocked = null;
        java.lang.String machineProductName = null;
        java.lang.Boolean machineIsRentalMachine = null;
        int machineIsRentalMachineViewGONEViewVISIBLE = 0;
        java.lang.String machineAlias = null;
        boolean maintenanceDueBoolean = false;
        int maintenanceDueViewVISIBLEViewGONE = 0;
        int machineIsBlockedViewGONEViewVISIBLE = 0;
        boolean machineNull = false;

        // A null editMode counts as false, which hides buttonAction.
        if ((dirtyFlags & 0x1004L) != 0) {
            if((dirtyFlags & 0x1004L) != 0) {
                 // read androidx.databinding.ViewDataBinding.safeUnbox(editMode)
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(editMode) ? 0x10000000L : 0x8000000L;
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(editMode) ? View.VISIBLE : View.GONE
                editModeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(editMode)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A false or null isActive dims the item to alpha 0.3f; true gives 1f. Example:
        // setIsActive(false) sets 0x8, so this block and the alpha/switch block at 0x1008 run.
        // Blocks such as 0x1280 are skipped, because 0x8 & 0x1280 is 0.
        if ((dirtyFlags & 0x1008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isActive)
                isActiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
            if((dirtyFlags & 0x1008L) != 0) {
                 // read !androidx.databinding.ViewDataBinding.safeUnbox(isActive)
                dirtyFlags |= ((androidx.databinding.ViewDataBinding.safeUnbox(isActive)) == (false)) ? 0x4000L : 0x2000L;
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isActive) ? 0.3f : (float) 1
                isActiveFloat10FloatFloat03 = ((!androidx.databinding.ViewDataBinding.safeUnbox(isActive)) ? (0.3f) : ((float)1));
        }
        if ((dirtyFlags & 0x1010L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCheckboxChecked)
                isCheckboxCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCheckboxChecked);
        }
        // checkMode true shows checkBox and hides switchActive, and false does the reverse, so
        // exactly one of the two is visible after the pass.
        if ((dirtyFlags & 0x1040L) != 0) {
            if((dirtyFlags & 0x1040L) != 0) {
                 // read androidx.databinding.ViewDataBinding.safeUnbox(checkMode) ? View.VISIBLE : View.GONE
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(checkMode) ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x1040L) != 0) {
                 // read !androidx.databinding.ViewDataBinding.safeUnbox(checkMode)
                dirtyFlags |= ((androidx.databinding.ViewDataBinding.safeUnbox(checkMode)) == (false)) ? 0x40000L : 0x20000L;
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checkMode) ? View.VISIBLE : View.GONE
                checkModeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(checkMode)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(checkMode) ? View.VISIBLE : View.GONE
                checkModeNotViewVISIBLEViewGONE = (((!androidx.databinding.ViewDataBinding.safeUnbox(checkMode))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1100L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
                editableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        }
        // The outer gate covers machine (0x200), maintenanceDue (0x80), machineRuntime (0x20) and
        // the full-rebind bit: 0x12a0 = 0x1000 | 0x200 | 0x80 | 0x20.
        if ((dirtyFlags & 0x12a0L) != 0) {


            if ((dirtyFlags & 0x1200L) != 0) {

                    // With a null machine the four values stay null. safeUnbox turns both flags
                    // into false, so both icons become GONE and the name and description texts are
                    // set to null.
                    if (machine != null) {
                        // read machine.isIsBlocked()
                        machineIsBlocked = machine.isIsBlocked();
                        // read machine.getProductName()
                        machineProductName = machine.getProductName();
                        // read machine.isIsRentalMachine()
                        machineIsRentalMachine = machine.isIsRentalMachine();
                        // read machine.getAlias()
                        machineAlias = machine.getAlias();
                    }
                if((dirtyFlags & 0x1200L) != 0) {
                     // read machine.isIsBlocked() ? View.VISIBLE : View.GONE
                    dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(machineIsBlocked) ? 0x10000L : 0x8000L;
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(machine.isIsBlocked())
                    machineIsBlockedViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(machineIsBlocked)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1200L) != 0) {
                     // read machine.isIsRentalMachine() ? View.VISIBLE : View.GONE
                    dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(machineIsRentalMachine) ? 0x100000L : 0x80000L;
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(machine.isIsRentalMachine())
                    machineIsRentalMachineViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(machineIsRentalMachine)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // machineNull is computed when machine or maintenanceDue has changed. When it is
            // false, bit 0x2000000 is added to the local copy and gates the next block.
            if ((dirtyFlags & 0x1280L) != 0) {

                    // read machine == null
                    machineNull = (machine) == (null);
                if((dirtyFlags & 0x1280L) != 0) {
                     // read machine == null ? View.GONE : maintenanceDue ? View.VISIBLE : View.GONE
                    dirtyFlags |= machineNull ? 0x4000000L : 0x2000000L;
                }
            }
        }
        // Runs only when machine is non-null at this pass, so maintenanceDue is read only for a
        // present machine; a null maintenanceDue counts as false.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(maintenanceDue)
                maintenanceDueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(maintenanceDue);
            if((dirtyFlags & 0x2000000L) != 0) {
                 // read androidx.databinding.ViewDataBinding.safeUnbox(maintenanceDue) ? View.VISIBLE : View.GONE
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(maintenanceDue) ? 0x400000L : 0x200000L;
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(maintenanceDue) ? View.VISIBLE : View.GONE
                maintenanceDueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(maintenanceDueBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int maintenanceDueViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        // A null machine gives GONE whatever maintenanceDue is. A present machine gives VISIBLE
        // only when maintenanceDue is true. Example: with maintenanceDue true, setMachine(m) with
        // m non-null sets 0x200, machineNull is false, 0x2000000 is added, and imageStatusRepair
        // is shown.
        if ((dirtyFlags & 0x1280L) != 0) {

                // read machine == null ? View.GONE : maintenanceDue ? View.VISIBLE : View.GONE
                maintenanceDueViewVISIBLEViewGONEViewGONEViewVISIBLE = ((machineNull) ? (android.view.View.GONE) : (maintenanceDueViewVISIBLEViewGONE));
        }
        // The text is set from machineRuntime first. setVisibility then receives both machine and
        // machineRuntime and also reruns when machine changes.
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignmentRuntime, machineRuntime);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            com.zenrarix.module.connect.ui.classes.BindingAdapterKt.setVisibility(this.assignmentRuntime, machine, machineRuntime);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.buttonAction.setVisibility(editModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.buttonAction.setOnClickListener(menuClick);
        }
        // View.setAlpha exists only from API level 11, so older builds skip the dimming;
        // switchActive still mirrors isActive there.
        if ((dirtyFlags & 0x1008L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.centerLayout.setAlpha(isActiveFloat10FloatFloat03);
                this.imageStatusRepair.setAlpha(isActiveFloat10FloatFloat03);
                this.mboundView7.setAlpha(isActiveFloat10FloatFloat03);
                this.mboundView8.setAlpha(isActiveFloat10FloatFloat03);
                this.myZenrarixProductImage.setAlpha(isActiveFloat10FloatFloat03);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActive, isActiveBoolean);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isCheckboxCheckedBoolean);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.checkBox.setOnClickListener(onCheckboxClicked);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.checkBox.setVisibility(checkModeViewVISIBLEViewGONE);
            this.switchActive.setVisibility(checkModeNotViewVISIBLEViewGONE);
        }
        // One switchChange listener is attached to both checkBox and switchActive. Because the
        // InverseBindingListener is null, user toggles do not write back into isActive or
        // isCheckboxChecked.
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)switchChange, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActive, (android.widget.CompoundButton.OnCheckedChangeListener)switchChange, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            this.imageStatusRepair.setVisibility(maintenanceDueViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        // Updated only when machine changes or on a full rebind. The name view shows the machine's
        // alias, and the description view shows its product name.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.mboundView7.setVisibility(machineIsBlockedViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(machineIsRentalMachineViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myZenrarixProductDescription, machineProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myZenrarixProductName, machineAlias);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            com.zenrarix.module.connect.ui.classes.BindingAdapterKt.setImageUrl(this.myZenrarixProductImage, image);
        }
        // A null editable counts as false and disables the switch.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.switchActive.setEnabled(editableBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): onCheckboxClicked
        flag 2 (0x4L): editMode
        flag 3 (0x8L): isActive
        flag 4 (0x10L): isCheckboxChecked
        flag 5 (0x20L): machineRuntime
        flag 6 (0x40L): checkMode
        flag 7 (0x80L): maintenanceDue
        flag 8 (0x100L): editable
        flag 9 (0x200L): machine
        flag 10 (0x400L): switchChange
        flag 11 (0x800L): menuClick
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !isActive ? 0.3f : 1f
        flag 14 (0x4000L): !isActive ? 0.3f : 1f
        flag 15 (0x8000L): machine.isIsBlocked() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): machine.isIsBlocked() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): !checkMode ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): !checkMode ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): machine.isIsRentalMachine() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): machine.isIsRentalMachine() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): maintenanceDue ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): maintenanceDue ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): checkMode ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): checkMode ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): machine == null ? View.GONE : maintenanceDue ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): machine == null ? View.GONE : maintenanceDue ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): editMode ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
