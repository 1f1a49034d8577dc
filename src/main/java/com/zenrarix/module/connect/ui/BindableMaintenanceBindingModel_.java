/*
 * Holds the six values shown in one maintenance row and pushes them into the row's data-binding
 * layout for Epoxy. Callers set values through chained setters, each of which calls onMutation
 * before assigning, and then add the model to an EpoxyController. Before and after each bind, the
 * model checks that it was not changed in between. Binding goes through one of the two
 * setDataBindingVariables overloads: one pushes every variable, the other pushes only values that
 * differ from a previous model of the same class. equals and hashCode cover all six fields plus
 * the base class, so a changed value makes two models unequal.
 */
package com.zenrarix.module.connect.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy row of list_item_bindable_maintenance: a maintenance with its type icon, due text and action button.
 */
public class BindableMaintenanceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * All six fields start as null and nothing here replaces null with a default, so the layout
   * receives null for any value never set, including the boxed Boolean fields isDue and canModify.
   */
  private String name;

  private String dueDate;

  private Boolean isDue;

  private Boolean canModify;

  private View.OnClickListener clickListener;

  private Drawable drawable;


  /**
   * Overridden only to narrow the return type, so id(...) chains with this class's setters.
   */
  @Override
  public BindableMaintenanceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableMaintenanceBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The base call adds the model to the controller, and addWithDebugValidation then registers it
   * for the state checks that the bind hooks below run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding at the given adapter position and throws with the given message if the
   * model's state changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The same check after binding, which catches changes made while the variables were being set.
   */
  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each setter calls onMutation before the assignment so Epoxy's validation sees the change, then
   * returns this for chaining; the getters return the stored value as is.
   */
  public BindableMaintenanceBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  public BindableMaintenanceBindingModel_ dueDate(String dueDate) {
    onMutation();
    this.dueDate = dueDate;
    return this;
  }

  public String dueDate() {
    return dueDate;
  }

  public BindableMaintenanceBindingModel_ isDue(Boolean isDue) {
    onMutation();
    this.isDue = isDue;
    return this;
  }

  public Boolean isDue() {
    return isDue;
  }

  public BindableMaintenanceBindingModel_ canModify(Boolean canModify) {
    onMutation();
    this.canModify = canModify;
    return this;
  }

  public Boolean canModify() {
    return canModify;
  }

  public BindableMaintenanceBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public BindableMaintenanceBindingModel_ drawable(Drawable drawable) {
    onMutation();
    this.drawable = drawable;
    return this;
  }

  public Drawable drawable() {
    return drawable;
  }

  /**
   * This is the layout the model inflates, and every BR id used below must be a variable declared
   * in it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_maintenance;
  }

  /**
   * Full bind: sets the variables in a fixed order and throws IllegalStateException at the first
   * one for which setVariable returns false, meaning the layout has no variable with that BR id;
   * any later variables are then left unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.dueDate, dueDate)) {
      throw new IllegalStateException("The attribute dueDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isDue, isDue)) {
      throw new IllegalStateException("The attribute isDue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.canModify, canModify)) {
      throw new IllegalStateException("The attribute canModify was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.drawable, drawable)) {
      throw new IllegalStateException("The attribute drawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null, has no values to compare with, so it gets the
    // full bind.
    if (!(previousModel instanceof BindableMaintenanceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableMaintenanceBindingModel_ that = (BindableMaintenanceBindingModel_) previousModel;
    // Each field is compared null-safely and pushed only when it differs. For example, an
    // unchanged name with isDue going from false to true sets only the isDue variable.
    if((name != null ? !name.equals(that.name) : that.name != null)) {
      binding.setVariable(BR.name, this.name);
    }
    if((dueDate != null ? !dueDate.equals(that.dueDate) : that.dueDate != null)) {
      binding.setVariable(BR.dueDate, this.dueDate);
    }
    if((isDue != null ? !isDue.equals(that.isDue) : that.isDue != null)) {
      binding.setVariable(BR.isDue, this.isDue);
    }
    if((canModify != null ? !canModify.equals(that.canModify) : that.canModify != null)) {
      binding.setVariable(BR.canModify, this.canModify);
    }
    // The listener is compared with equals, so a newly created listener instance counts as a
    // change and is pushed again.
    if((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
    if((drawable != null ? !drawable.equals(that.drawable) : that.drawable != null)) {
      binding.setVariable(BR.drawable, this.drawable);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableMaintenanceBindingModel_)) {
      return false;
    }
    // A difference in the base model's state makes the models unequal before any field here is
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    BindableMaintenanceBindingModel_ that = (BindableMaintenanceBindingModel_) o;
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (dueDate != null ? !dueDate.equals(that.dueDate) : that.dueDate != null) {
      return false;
    }
    if (isDue != null ? !isDue.equals(that.isDue) : that.isDue != null) {
      return false;
    }
    if (canModify != null ? !canModify.equals(that.canModify) : that.canModify != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (drawable != null ? !drawable.equals(that.drawable) : that.drawable != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into the base hash as 31 * result + fieldHash, with 0 for a null field; every
   * field that equals compares also feeds the hash, so equal models get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (dueDate != null ? dueDate.hashCode() : 0);
    result = 31 * result + (isDue != null ? isDue.hashCode() : 0);
    result = 31 * result + (canModify != null ? canModify.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (drawable != null ? drawable.hashCode() : 0);
    return result;
  }

  /**
   * Lists every field and then appends the base model's toString.
   */
  @Override
  public String toString() {
    return "BindableMaintenanceBindingModel_{"
        + "name=" + name
        + ", dueDate=" + dueDate
        + ", isDue=" + isDue
        + ", canModify=" + canModify
        + ", clickListener=" + clickListener
        + ", drawable=" + drawable
        + "}"
        + super.toString();
  }
}
