/*
 * Carries the four values of the product detail header (a title, a product, a stored machine
 * profile and a headline) into the list_item_product_info_header data-binding layout of an Epoxy
 * list. The value setters and onBind/onUnbind call onMutation before storing and return the model
 * for chaining. Once addTo records the model's state, the pre- and post-bind checks report
 * changes. A fresh view gets all four variables, while a view last bound by another
 * ProductInfoHeaderBindingModel_ gets only those that differ. equals and hashCode use the same
 * four values plus whether each listener is set.
 */
package com.zenrarix.app;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Model for the product detail header (list_item_product_info_header).
 */
public class ProductInfoHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Only the presence of each listener matters to equals and hashCode.
   */
  private OnModelBoundListener<ProductInfoHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductInfoHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * All four values are compared with equals, null counting as equal to null, in the binding diff
   * and in equals.
   */
  private String title;
  private com.zenrarix.module.pim_api.product.Product product;
  /**
   * dbMachine and product can both be set; each is passed to the layout as it is, null included.
   */
  private com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile dbMachine;
  private String headline;

  public ProductInfoHeaderBindingModel_ title(String title) {
    // onMutation precedes each assignment so a change made after the model entered a controller is
    // caught.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public ProductInfoHeaderBindingModel_ product(com.zenrarix.module.pim_api.product.Product product) {
    onMutation();
    this.product = product;
    return this;
  }

  public com.zenrarix.module.pim_api.product.Product product() {
    return product;
  }

  public ProductInfoHeaderBindingModel_ dbMachine(com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile dbMachine) {
    onMutation();
    this.dbMachine = dbMachine;
    return this;
  }

  public com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile dbMachine() {
    return dbMachine;
  }

  public ProductInfoHeaderBindingModel_ headline(String headline) {
    onMutation();
    this.headline = headline;
    return this;
  }

  public String headline() {
    return headline;
  }

  /**
   * The id overrides return this class, so chaining after id keeps the setters in reach.
   */
  @Override
  public ProductInfoHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductInfoHeaderBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public ProductInfoHeaderBindingModel_ onBind(OnModelBoundListener<ProductInfoHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductInfoHeaderBindingModel_ onUnbind(OnModelUnboundListener<ProductInfoHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the recorded state belongs to a model already registered with
    // the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Check before any variable is set: a value changed since addTo is reported with the bind
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound listener sees the view after all variables are set, and the check after it catches
    // a listener that changes a value.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare title, product, dbMachine and headline, or the full bind below
    // throws.
    return R.layout.list_item_product_info_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in the order title, product, dbMachine, headline. If, say, dbMachine is
    // missing from the layout, title and product are already set when it throws.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.product, product)) {
      throw new IllegalStateException("The attribute product was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dbMachine, dbMachine)) {
      throw new IllegalStateException("The attribute dbMachine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.headline, headline)) {
      throw new IllegalStateException("The attribute headline was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or foreign previous model can't be diffed, so the full bind runs.
    if (!(previousModel instanceof ProductInfoHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ProductInfoHeaderBindingModel_ that = (ProductInfoHeaderBindingModel_) previousModel;
    // Example: title "A" before and "A" after sets nothing, while "A" then null sets null. Each
    // value is checked on its own, so only the changed ones reach the binding.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if ((product != null ? !product.equals(that.product) : that.product != null)) {
      binding.setVariable(BR.product, product);
    }
    if ((dbMachine != null ? !dbMachine.equals(that.dbMachine) : that.dbMachine != null)) {
      binding.setVariable(BR.dbMachine, dbMachine);
    }
    if ((headline != null ? !headline.equals(that.headline) : that.headline != null)) {
      binding.setVariable(BR.headline, headline);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductInfoHeaderBindingModel_)) return false;
    // The class and base fields are settled before the listeners and the four values.
    if (!super.equals(o)) return false;
    ProductInfoHeaderBindingModel_ that = (ProductInfoHeaderBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((product != null ? !product.equals(that.product) : that.product != null)) {
      return false;
    }
    if ((dbMachine != null ? !dbMachine.equals(that.dbMachine) : that.dbMachine != null)) {
      return false;
    }
    if ((headline != null ? !headline.equals(that.headline) : that.headline != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Same factor-31 fold as equals, over its fields in the same order; a listener adds 1 or 0, a
    // null value 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (dbMachine != null ? dbMachine.hashCode() : 0);
    result = 31 * result + (headline != null ? headline.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four values, then the base model's text; the listeners are left out.
    return "ProductInfoHeaderBindingModel_{"
        + "title=" + title
        + ", product=" + product
        + ", dbMachine=" + dbMachine
        + ", headline=" + headline
        + "}"
        + super.toString();
  }
}
