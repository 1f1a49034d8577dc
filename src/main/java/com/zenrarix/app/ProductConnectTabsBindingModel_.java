/*
 * Carries the ProductTabs value of the product detail tab row into the
 * list_item_product_connect_tabs data-binding layout of an Epoxy list. The item setter and
 * onBind/onUnbind call onMutation and return the model for chaining. addTo records the model's
 * state so the pre- and post-bind checks can report later changes. The single layout variable is
 * set on a fresh view, or reset only when item differs from the previous model's. equals and
 * hashCode use item plus whether each listener is set.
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
 * Model for the product detail tabs (list_item_product_connect_tabs).
 */
public class ProductConnectTabsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<ProductConnectTabsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductConnectTabsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The only layout variable; its equals decides both whether the binding is refreshed and whether
   * two models are equal.
   */
  private com.zenrarix.app.feature.product.ProductTabs item;

  public ProductConnectTabsBindingModel_ item(com.zenrarix.app.feature.product.ProductTabs item) {
    // Called before the assignment so a change made after the model was added to a controller can
    // be detected.
    onMutation();
    this.item = item;
    return this;
  }

  public com.zenrarix.app.feature.product.ProductTabs item() {
    return item;
  }

  @Override
  public ProductConnectTabsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductConnectTabsBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public ProductConnectTabsBindingModel_ onBind(OnModelBoundListener<ProductConnectTabsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductConnectTabsBindingModel_ onUnbind(OnModelUnboundListener<ProductConnectTabsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state after the base registration; the checks in handlePreBind and handlePostBind
    // compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The listener runs before the post-bind check, so a listener that changes item is reported
    // there.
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
    return R.layout.list_item_product_connect_tabs;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout declares no item variable, since setVariable then returns false.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model fails instanceof too, so a first bind takes the full path.
    if (!(previousModel instanceof ProductConnectTabsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ProductConnectTabsBindingModel_ that = (ProductConnectTabsBindingModel_) previousModel;
    // Example: item X before and an equal item after sets nothing; null before and X after, or the
    // reverse, sets it.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductConnectTabsBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ProductConnectTabsBindingModel_ that = (ProductConnectTabsBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with base hash h, only the bound listener set and item null, the result is
    // 31*(31*(31h+1)) = 29791h + 961, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's text follows the item.
    return "ProductConnectTabsBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }
}
