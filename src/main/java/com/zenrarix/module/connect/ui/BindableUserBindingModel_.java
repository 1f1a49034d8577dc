/*
 * Holds the four values of a user row (classifier, edit flag, name and menu listener) and pushes
 * them into the row's data binding. Chained setters fill the fields, each calling onMutation
 * first. Once the model is added to a controller its hashCode is stored and checked again before
 * and after binding, so the fields must stay fixed from then on. A first bind sets all four
 * variables and fails if the layout lacks any of them; a rebind against an earlier model of this
 * class sets only the values that differ.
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
 * Epoxy row of list_item_bindable_user: an assigned user with classifier and overflow menu.
 */
public class BindableUserBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableUserBindingModelBuilder {
  private String classifier;

  private boolean editMode;

  private String userName;

  /**
   * Compared with equals, so a listener created anew on each build differs from the last one
   * unless its class overrides equals, and it is then rebound every time.
   */
  private View.OnClickListener onMenuClickListener;


  @Override
  public BindableUserBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableUserBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first; addWithDebugValidation then records the controller and this model's
    // hashCode at this moment.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws when the current hashCode no longer matches the one stored by addTo, for example
    // after a setter ran on a model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    // Runs the same check after binding, so a change made while the bind was running is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BindableUserBindingModel_ classifier(String classifier) {
    // Called before the assignment so the base model can refuse a change to a model that is
    // already in a controller.
    onMutation();
    this.classifier = classifier;
    return this;
  }

  public String classifier() {
    return classifier;
  }

  @Override
  public BindableUserBindingModel_ editMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public boolean editMode() {
    return editMode;
  }

  @Override
  public BindableUserBindingModel_ userName(String userName) {
    onMutation();
    this.userName = userName;
    return this;
  }

  public String userName() {
    return userName;
  }

  @Override
  public BindableUserBindingModel_ onMenuClickListener(View.OnClickListener onMenuClickListener) {
    onMutation();
    this.onMenuClickListener = onMenuClickListener;
    return this;
  }

  public View.OnClickListener onMenuClickListener() {
    return onMenuClickListener;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_user;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that name; each such case
    // becomes an exception, so the layout must declare all four variables.
    if (!binding.setVariable(BR.classifier, classifier)) {
      throw new IllegalStateException("The attribute classifier was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.editMode, editMode)) {
      throw new IllegalStateException("The attribute editMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.userName, userName)) {
      throw new IllegalStateException("The attribute userName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onMenuClickListener, onMenuClickListener)) {
      throw new IllegalStateException("The attribute onMenuClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Only fields that differ from a previous model of this class are pushed to the binding; any
   * other previous model gets the full bind with its checks.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableUserBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableUserBindingModel_ that = (BindableUserBindingModel_) previousModel;
    // Null-safe inequality: a change from null to "A" rebinds because exactly one side is null,
    // null to null does not, and two strings rebind only when equals is false.
    if ((classifier != null ? !classifier.equals(that.classifier) : that.classifier != null)) {
      binding.setVariable(BR.classifier, this.classifier);
    }
    if (editMode != that.editMode) {
      binding.setVariable(BR.editMode, this.editMode);
    }
    if ((userName != null ? !userName.equals(that.userName) : that.userName != null)) {
      binding.setVariable(BR.userName, this.userName);
    }
    if ((onMenuClickListener != null ? !onMenuClickListener.equals(that.onMenuClickListener) : that.onMenuClickListener != null)) {
      binding.setVariable(BR.onMenuClickListener, this.onMenuClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableUserBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableUserBindingModel_ that = (BindableUserBindingModel_) o;
    if ((classifier != null ? !classifier.equals(that.classifier) : that.classifier != null)) {
      return false;
    }
    if (editMode != that.editMode) {
      return false;
    }
    if ((userName != null ? !userName.equals(that.userName) : that.userName != null)) {
      return false;
    }
    if ((onMenuClickListener != null ? !onMenuClickListener.equals(that.onMenuClickListener) : that.onMenuClickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each field with factor 31. With base hash h, both strings and the listener null and
    // editMode true, the result is (961h + 1) · 961 = 923521h + 961, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (classifier != null ? classifier.hashCode() : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + (onMenuClickListener != null ? onMenuClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The field list is printed first and the base model's text is appended after the closing
    // brace.
    return "BindableUserBindingModel_{"
        + "classifier=" + classifier
        + ", editMode=" + editMode
        + ", userName=" + userName
        + ", onMenuClickListener=" + onMenuClickListener
        + "}"
        + super.toString();
  }
}
