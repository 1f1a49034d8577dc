/*
 * Holds the values of one product row and hands them to the list_item_product data-binding layout
 * in an Epoxy list. The value setters and onBind/onUnbind call onMutation before storing, and
 * return the model so calls chain. Values belong set before addTo; after that, the pre- and
 * post-bind checks compare the model with its state when it was added. A fresh view gets all five
 * layout variables, while a view last bound by another ProductBindingModel_ gets only the changed
 * ones. equals and hashCode read the same fields, so Epoxy's diffing rebinds a row only when one
 * of them differs.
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
 * Model for a product row of a subcategory (list_item_product).
 */
public class ProductBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Listeners count in equals and hashCode only by whether they are set, so swapping one listener
   * for another does not make two models unequal.
   */
  private OnModelBoundListener<ProductBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Product shown in the row. It is compared with equals both when diffing the binding and in
   * equals, so its own equals decides when the row rebinds.
   */
  private com.zenrarix.module.pim_api.product.Product item;
  /**
   * The three flags are boxed Booleans passed to the layout as they are, so null stays distinct
   * from false: TRUE against null counts as a change.
   */
  private Boolean vikingMode;
  private Boolean priceVisibility;
  private Boolean specialPriceVisibility;
  private android.view.View.OnClickListener clickListener;

  public ProductBindingModel_ item(com.zenrarix.module.pim_api.product.Product item) {
    // onMutation comes before the assignment so Epoxy can catch a change made after the model was
    // added to a controller; the other setters follow the same order.
    onMutation();
    this.item = item;
    return this;
  }

  public com.zenrarix.module.pim_api.product.Product item() {
    return item;
  }

  public ProductBindingModel_ vikingMode(Boolean vikingMode) {
    onMutation();
    this.vikingMode = vikingMode;
    return this;
  }

  public Boolean vikingMode() {
    return vikingMode;
  }

  public ProductBindingModel_ priceVisibility(Boolean priceVisibility) {
    onMutation();
    this.priceVisibility = priceVisibility;
    return this;
  }

  public Boolean priceVisibility() {
    return priceVisibility;
  }

  public ProductBindingModel_ specialPriceVisibility(Boolean specialPriceVisibility) {
    onMutation();
    this.specialPriceVisibility = specialPriceVisibility;
    return this;
  }

  public Boolean specialPriceVisibility() {
    return specialPriceVisibility;
  }

  public ProductBindingModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Overridden only to return ProductBindingModel_, which keeps a chain such as id(...).item(...)
   * typed.
   */
  @Override
  public ProductBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public ProductBindingModel_ onBind(OnModelBoundListener<ProductBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductBindingModel_ onUnbind(OnModelUnboundListener<ProductBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; addWithDebugValidation then records its state so the
    // two validate calls have something to compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before any variable is set and reports, with the position, a model whose state differs
    // from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model makes
    // this check report it.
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
    // Layout used when no other is given; it must declare all five variables this model sets.
    return R.layout.list_item_product;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable of that id. The first missing one
    // throws, after the earlier variables were already set.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vikingMode, vikingMode)) {
      throw new IllegalStateException("The attribute vikingMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.priceVisibility, priceVisibility)) {
      throw new IllegalStateException("The attribute priceVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.specialPriceVisibility, specialPriceVisibility)) {
      throw new IllegalStateException("The attribute specialPriceVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model, or one of another class, nothing can be compared, so every variable
    // is set as on a fresh view.
    if (!(previousModel instanceof ProductBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ProductBindingModel_ that = (ProductBindingModel_) previousModel;
    // A value is set only when it differs, and both null counts as equal. So item null before and
    // after sets nothing, while null followed by a product sets it.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(BR.item, item);
    }
    if ((vikingMode != null ? !vikingMode.equals(that.vikingMode) : that.vikingMode != null)) {
      binding.setVariable(BR.vikingMode, vikingMode);
    }
    if ((priceVisibility != null ? !priceVisibility.equals(that.priceVisibility) : that.priceVisibility != null)) {
      binding.setVariable(BR.priceVisibility, priceVisibility);
    }
    if ((specialPriceVisibility != null ? !specialPriceVisibility.equals(that.specialPriceVisibility) : that.specialPriceVisibility != null)) {
      binding.setVariable(BR.specialPriceVisibility, specialPriceVisibility);
    }
    // Unlike the other fields, the listener is set here only when it goes from null to set or
    // back; replacing one set listener with another sets nothing.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ProductBindingModel_ that = (ProductBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if ((vikingMode != null ? !vikingMode.equals(that.vikingMode) : that.vikingMode != null)) {
      return false;
    }
    if ((priceVisibility != null ? !priceVisibility.equals(that.priceVisibility) : that.priceVisibility != null)) {
      return false;
    }
    if ((specialPriceVisibility != null ? !specialPriceVisibility.equals(that.specialPriceVisibility) : that.specialPriceVisibility != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with factor 31, matching equals: a listener adds 1 or 0,
    // and other fields add their own hash or 0 when null. int overflow just wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (vikingMode != null ? vikingMode.hashCode() : 0);
    result = 31 * result + (priceVisibility != null ? priceVisibility.hashCode() : 0);
    result = 31 * result + (specialPriceVisibility != null ? specialPriceVisibility.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row values, then the base model's own text; the bound and unbound listeners are
    // left out.
    return "ProductBindingModel_{"
        + "item=" + item
        + ", vikingMode=" + vikingMode
        + ", priceVisibility=" + priceVisibility
        + ", specialPriceVisibility=" + specialPriceVisibility
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
