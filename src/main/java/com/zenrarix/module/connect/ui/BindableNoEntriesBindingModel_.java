/*
 * Models a list row that carries no data of its own, so all of its state lives in the base model.
 * Setting an id, adding to a controller and binding all go to the base class, while the pre-bind
 * and post-bind hooks check that the model's hash still matches the one recorded when it was
 * added. With no fields, binding pushes no variables, and equals and hashCode reduce to the base
 * versions.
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
 * Epoxy row of list_item_bindable_no_entries: the empty-list hint.
 */
public class BindableNoEntriesBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableNoEntriesBindingModelBuilder {

  @Override
  public BindableNoEntriesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableNoEntriesBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, addWithDebugValidation stores this controller and the current hashCode,
    // which the two bind hooks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws if the hashCode differs from the one stored by addTo, which happens only through a
    // change to base-model state, since this class adds none.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_no_entries;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * With no variables there is nothing to compare against an earlier model; a previous model of
   * another class gets the full bind, which is itself empty.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableNoEntriesBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableNoEntriesBindingModel_ that = (BindableNoEntriesBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableNoEntriesBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableNoEntriesBindingModel_ that = (BindableNoEntriesBindingModel_) o;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    return result;
  }

  /**
   * The braces stay empty because there are no fields; the base model's own text follows them.
   */
  @Override
  public String toString() {
    return "BindableNoEntriesBindingModel_{"
        + "}"
        + super.toString();
  }
}
