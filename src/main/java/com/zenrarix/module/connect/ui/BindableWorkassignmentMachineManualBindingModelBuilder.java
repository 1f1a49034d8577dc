/*
 * Declares the chainable setters of the machine row: two id forms plus one setter for each of its
 * twelve values, all implemented by the model class. Most flags take a boxed Boolean and so accept
 * null, while checkMode takes a primitive and cannot be null.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

/** Builder interface of BindableWorkassignmentMachineManualBindingModel_, used by the Kotlin model DSL. */
public interface BindableWorkassignmentMachineManualBindingModelBuilder {
  BindableWorkassignmentMachineManualBindingModelBuilder id(long id);

  BindableWorkassignmentMachineManualBindingModelBuilder id(CharSequence key);

  BindableWorkassignmentMachineManualBindingModelBuilder image(String image);

  BindableWorkassignmentMachineManualBindingModelBuilder onCheckboxClicked(View.OnClickListener onCheckboxClicked);

  /**
   * Boxed here, unlike the primitive editMode of the user row, so null can be passed.
   */
  BindableWorkassignmentMachineManualBindingModelBuilder editMode(Boolean editMode);

  BindableWorkassignmentMachineManualBindingModelBuilder isActive(Boolean isActive);

  BindableWorkassignmentMachineManualBindingModelBuilder isCheckboxChecked(Boolean isCheckboxChecked);

  BindableWorkassignmentMachineManualBindingModelBuilder machineRuntime(String machineRuntime);

  BindableWorkassignmentMachineManualBindingModelBuilder checkMode(boolean checkMode);

  BindableWorkassignmentMachineManualBindingModelBuilder maintenanceDue(Boolean maintenanceDue);

  BindableWorkassignmentMachineManualBindingModelBuilder editable(Boolean editable);

  BindableWorkassignmentMachineManualBindingModelBuilder machine(com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile machine);

  /**
   * This callback takes CompoundButton's checked-change listener type, whereas onCheckboxClicked
   * and menuClick are click listeners.
   */
  BindableWorkassignmentMachineManualBindingModelBuilder switchChange(android.widget.CompoundButton.OnCheckedChangeListener switchChange);

  BindableWorkassignmentMachineManualBindingModelBuilder menuClick(View.OnClickListener menuClick);

}
