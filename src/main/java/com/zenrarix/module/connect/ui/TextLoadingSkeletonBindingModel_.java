/*
 * An Epoxy row that binds a layout with no variables. The controller adds it through addTo, which
 * records its state, and each bind is bracketed by checks that the model has not changed since
 * then. Equality and hashing come only from the base model, since the class adds no fields of its
 * own.
 */
package com.zenrarix.module.connect.ui;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for a grey text placeholder shown while a value loads (list_item_text_loading_skeleton); it has no variables.
 */
public class TextLoadingSkeletonBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Narrows the return type so id calls can be chained with the other setters of this model.
   */
  @Override
  public TextLoadingSkeletonBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextLoadingSkeletonBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, which handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_text_loading_skeleton;
  }

  /**
   * Empty because the skeleton layout declares no variables, so the bound view stays as inflated.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextLoadingSkeletonBindingModel_)) return false;
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String toString() {
    return "TextLoadingSkeletonBindingModel_{}" + super.toString();
  }
}
