/*
 * Holds the twelve values of a machine row (image, runtime text, several flags, the machine
 * profile and three callbacks) and pushes them into the row's data binding. Each chained setter
 * calls onMutation and then stores its value. Adding to a controller records the model's hashCode,
 * and the hooks before and after binding compare against it, so values must stay fixed once the
 * model is added. A first bind sets all twelve variables and fails on any that the layout lacks; a
 * rebind against an earlier model of this class sets only those that differ. equals and hashCode
 * cover every field, so any single difference marks the row as changed.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy row of list_item_bindable_workassignment_machine_manual: a machine of a work assignment with image, runtime, check box and switch.
 */
public class BindableWorkassignmentMachineManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableWorkassignmentMachineManualBindingModelBuilder {
  /**
   * Any string or null is stored and passed to the binding as is.
   */
  private String image;

  private View.OnClickListener onCheckboxClicked;

  /**
   * The boxed flags can hold null as a third state; it reaches the binding unchanged, and two
   * nulls count as equal in equals and in the partial rebind.
   */
  private Boolean editMode;

  private Boolean isActive;

  private Boolean isCheckboxChecked;

  private String machineRuntime;

  /**
   * The only primitive flag of the row: it defaults to false and is compared with != rather than
   * equals.
   */
  private boolean checkMode;

  private Boolean maintenanceDue;

  private Boolean editable;

  /**
   * Compared and hashed through MachinesMachineProfile's own equals and hashCode, so what counts
   * as a changed machine is decided by that type.
   */
  private com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile machine;

  /**
   * The three callbacks are compared with equals, so listeners created anew on each build are
   * rebound every time unless their classes override equals.
   */
  private android.widget.CompoundButton.OnCheckedChangeListener switchChange;

  private View.OnClickListener menuClick;


  @Override
  public BindableWorkassignmentMachineManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * After the base add, the controller and current hashCode are recorded for the bind hooks to
   * check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws when the hashCode differs from the one recorded at add time, for example after a
    // setter ran on an added model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    // A second check after binding catches a field changed while the bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ onCheckboxClicked(View.OnClickListener onCheckboxClicked) {
    onMutation();
    this.onCheckboxClicked = onCheckboxClicked;
    return this;
  }

  public View.OnClickListener onCheckboxClicked() {
    return onCheckboxClicked;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ editMode(Boolean editMode) {
    // Runs before the assignment so the base model can refuse the edit if the model is already in
    // a controller.
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public Boolean editMode() {
    return editMode;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ isActive(Boolean isActive) {
    onMutation();
    this.isActive = isActive;
    return this;
  }

  public Boolean isActive() {
    return isActive;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ isCheckboxChecked(Boolean isCheckboxChecked) {
    onMutation();
    this.isCheckboxChecked = isCheckboxChecked;
    return this;
  }

  public Boolean isCheckboxChecked() {
    return isCheckboxChecked;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ machineRuntime(String machineRuntime) {
    onMutation();
    this.machineRuntime = machineRuntime;
    return this;
  }

  public String machineRuntime() {
    return machineRuntime;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ checkMode(boolean checkMode) {
    onMutation();
    this.checkMode = checkMode;
    return this;
  }

  public boolean checkMode() {
    return checkMode;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ maintenanceDue(Boolean maintenanceDue) {
    onMutation();
    this.maintenanceDue = maintenanceDue;
    return this;
  }

  public Boolean maintenanceDue() {
    return maintenanceDue;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ editable(Boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  public Boolean editable() {
    return editable;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ machine(com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile machine) {
    // Only the reference is stored. onMutation sees calls to this setter but not later edits
    // inside the profile, although such edits still change the hashCode if the profile's hashCode
    // depends on its contents.
    onMutation();
    this.machine = machine;
    return this;
  }

  public com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile machine() {
    return machine;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ switchChange(android.widget.CompoundButton.OnCheckedChangeListener switchChange) {
    onMutation();
    this.switchChange = switchChange;
    return this;
  }

  public android.widget.CompoundButton.OnCheckedChangeListener switchChange() {
    return switchChange;
  }

  @Override
  public BindableWorkassignmentMachineManualBindingModel_ menuClick(View.OnClickListener menuClick) {
    onMutation();
    this.menuClick = menuClick;
    return this;
  }

  public View.OnClickListener menuClick() {
    return menuClick;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_workassignment_machine_manual;
  }

  /**
   * The twelve variables are set in field order, and the first missing one throws after the
   * earlier ones are already set, so the layout must declare all of them.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.image, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onCheckboxClicked, onCheckboxClicked)) {
      throw new IllegalStateException("The attribute onCheckboxClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.editMode, editMode)) {
      throw new IllegalStateException("The attribute editMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isActive, isActive)) {
      throw new IllegalStateException("The attribute isActive was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isCheckboxChecked, isCheckboxChecked)) {
      throw new IllegalStateException("The attribute isCheckboxChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.machineRuntime, machineRuntime)) {
      throw new IllegalStateException("The attribute machineRuntime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.checkMode, checkMode)) {
      throw new IllegalStateException("The attribute checkMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.maintenanceDue, maintenanceDue)) {
      throw new IllegalStateException("The attribute maintenanceDue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.editable, editable)) {
      throw new IllegalStateException("The attribute editable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.machine, machine)) {
      throw new IllegalStateException("The attribute machine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.switchChange, switchChange)) {
      throw new IllegalStateException("The attribute switchChange was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.menuClick, menuClick)) {
      throw new IllegalStateException("The attribute menuClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Partial rebind: fields equal to those of the previous model of this class are skipped; a
   * previous model of any other class gets the full bind instead.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableWorkassignmentMachineManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableWorkassignmentMachineManualBindingModel_ that = (BindableWorkassignmentMachineManualBindingModel_) previousModel;
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      binding.setVariable(BR.image, this.image);
    }
    if ((onCheckboxClicked != null ? !onCheckboxClicked.equals(that.onCheckboxClicked) : that.onCheckboxClicked != null)) {
      binding.setVariable(BR.onCheckboxClicked, this.onCheckboxClicked);
    }
    // Null-safe comparison of boxed flags: TRUE and null differ, null and null match, and TRUE and
    // FALSE differ through Boolean.equals.
    if ((editMode != null ? !editMode.equals(that.editMode) : that.editMode != null)) {
      binding.setVariable(BR.editMode, this.editMode);
    }
    if ((isActive != null ? !isActive.equals(that.isActive) : that.isActive != null)) {
      binding.setVariable(BR.isActive, this.isActive);
    }
    if ((isCheckboxChecked != null ? !isCheckboxChecked.equals(that.isCheckboxChecked) : that.isCheckboxChecked != null)) {
      binding.setVariable(BR.isCheckboxChecked, this.isCheckboxChecked);
    }
    if ((machineRuntime != null ? !machineRuntime.equals(that.machineRuntime) : that.machineRuntime != null)) {
      binding.setVariable(BR.machineRuntime, this.machineRuntime);
    }
    // A primitive comparison, since checkMode cannot be null.
    if (checkMode != that.checkMode) {
      binding.setVariable(BR.checkMode, this.checkMode);
    }
    if ((maintenanceDue != null ? !maintenanceDue.equals(that.maintenanceDue) : that.maintenanceDue != null)) {
      binding.setVariable(BR.maintenanceDue, this.maintenanceDue);
    }
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      binding.setVariable(BR.editable, this.editable);
    }
    if ((machine != null ? !machine.equals(that.machine) : that.machine != null)) {
      binding.setVariable(BR.machine, this.machine);
    }
    if ((switchChange != null ? !switchChange.equals(that.switchChange) : that.switchChange != null)) {
      binding.setVariable(BR.switchChange, this.switchChange);
    }
    if ((menuClick != null ? !menuClick.equals(that.menuClick) : that.menuClick != null)) {
      binding.setVariable(BR.menuClick, this.menuClick);
    }
  }

  /**
   * Compares identity, then type, then base-model state, then the twelve fields in order,
   * returning false at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableWorkassignmentMachineManualBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableWorkassignmentMachineManualBindingModel_ that = (BindableWorkassignmentMachineManualBindingModel_) o;
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((onCheckboxClicked != null ? !onCheckboxClicked.equals(that.onCheckboxClicked) : that.onCheckboxClicked != null)) {
      return false;
    }
    if ((editMode != null ? !editMode.equals(that.editMode) : that.editMode != null)) {
      return false;
    }
    if ((isActive != null ? !isActive.equals(that.isActive) : that.isActive != null)) {
      return false;
    }
    if ((isCheckboxChecked != null ? !isCheckboxChecked.equals(that.isCheckboxChecked) : that.isCheckboxChecked != null)) {
      return false;
    }
    if ((machineRuntime != null ? !machineRuntime.equals(that.machineRuntime) : that.machineRuntime != null)) {
      return false;
    }
    if (checkMode != that.checkMode) {
      return false;
    }
    if ((maintenanceDue != null ? !maintenanceDue.equals(that.maintenanceDue) : that.maintenanceDue != null)) {
      return false;
    }
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      return false;
    }
    if ((machine != null ? !machine.equals(that.machine) : that.machine != null)) {
      return false;
    }
    if ((switchChange != null ? !switchChange.equals(that.switchChange) : that.switchChange != null)) {
      return false;
    }
    if ((menuClick != null ? !menuClick.equals(that.menuClick) : that.menuClick != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Boxed and primitive flags add different amounts: editMode set to TRUE adds 1231 and FALSE
    // adds 1237 through Boolean.hashCode, null adds 0, while checkMode adds only 1 or 0. Each step
    // multiplies the running value by 31, wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (onCheckboxClicked != null ? onCheckboxClicked.hashCode() : 0);
    result = 31 * result + (editMode != null ? editMode.hashCode() : 0);
    result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
    result = 31 * result + (isCheckboxChecked != null ? isCheckboxChecked.hashCode() : 0);
    result = 31 * result + (machineRuntime != null ? machineRuntime.hashCode() : 0);
    result = 31 * result + (checkMode ? 1 : 0);
    result = 31 * result + (maintenanceDue != null ? maintenanceDue.hashCode() : 0);
    result = 31 * result + (editable != null ? editable.hashCode() : 0);
    result = 31 * result + (machine != null ? machine.hashCode() : 0);
    result = 31 * result + (switchChange != null ? switchChange.hashCode() : 0);
    result = 31 * result + (menuClick != null ? menuClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Fields print in declaration order; null flags print as "null", and the base model's text
    // follows the closing brace.
    return "BindableWorkassignmentMachineManualBindingModel_{"
        + "image=" + image
        + ", onCheckboxClicked=" + onCheckboxClicked
        + ", editMode=" + editMode
        + ", isActive=" + isActive
        + ", isCheckboxChecked=" + isCheckboxChecked
        + ", machineRuntime=" + machineRuntime
        + ", checkMode=" + checkMode
        + ", maintenanceDue=" + maintenanceDue
        + ", editable=" + editable
        + ", machine=" + machine
        + ", switchChange=" + switchChange
        + ", menuClick=" + menuClick
        + "}"
        + super.toString();
  }
}
