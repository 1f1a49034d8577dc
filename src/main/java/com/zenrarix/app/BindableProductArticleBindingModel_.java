/*
 * Describes one list row that shows an article with prices to an Epoxy controller, holding the
 * article and two nullable visibility flags that are pushed into the row layout as data binding
 * variables. Callers chain the setters and then call addTo, after which the model must not change.
 * The pre-bind and post-bind hooks check this by comparing the model's hash with the state
 * recorded at add time. On a rebind against an earlier model of this class, only variables whose
 * values differ are set again. Equality and hash cover the three values and whether each listener
 * is present, which is what diffing and the change checks rely on.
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
 * Model for an article row with prices (list_item_bindable_product_article).
 */
public class BindableProductArticleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callback run after each bind; only whether it is set, not which listener it is, takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<BindableProductArticleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableProductArticleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.zenrarix.module.pim_api.product.article.Article item;
  /**
   * Boxed, so null is a distinct third value; it is handed to the layout as is, and two nulls
   * count as equal.
   */
  private Boolean priceVisible;
  private Boolean specialPriceVisible;

  public BindableProductArticleBindingModel_ item(com.zenrarix.module.pim_api.product.article.Article item) {
    // Called before every change so the Epoxy base class can check that the model is still allowed
    // to change; each setter below does the same.
    onMutation();
    this.item = item;
    return this;
  }

  public com.zenrarix.module.pim_api.product.article.Article item() {
    return item;
  }

  public BindableProductArticleBindingModel_ priceVisible(Boolean priceVisible) {
    onMutation();
    this.priceVisible = priceVisible;
    return this;
  }

  public Boolean priceVisible() {
    return priceVisible;
  }

  public BindableProductArticleBindingModel_ specialPriceVisible(Boolean specialPriceVisible) {
    onMutation();
    this.specialPriceVisible = specialPriceVisible;
    return this;
  }

  public Boolean specialPriceVisible() {
    return specialPriceVisible;
  }

  @Override
  public BindableProductArticleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableProductArticleBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public BindableProductArticleBindingModel_ onBind(OnModelBoundListener<BindableProductArticleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableProductArticleBindingModel_ onUnbind(OnModelUnboundListener<BindableProductArticleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the validate calls in the bind hooks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before binding; a field set after addTo changes hashCode and is reported here together
    // with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught as
    // well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs first; the unbound listener is called only if one was set.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row; Epoxy also uses it by default as the view type.
    return R.layout.list_item_bindable_product_article;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // missing any of the three variables fails on first bind instead of showing a blank row.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.priceVisible, priceVisible)) {
      throw new IllegalStateException("The attribute priceVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.specialPriceVisible, specialPriceVisible)) {
      throw new IllegalStateException("The attribute specialPriceVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other kind of previous model, including null, gets a full bind with the layout checks.
    if (!(previousModel instanceof BindableProductArticleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableProductArticleBindingModel_ that = (BindableProductArticleBindingModel_) previousModel;
    // Null-safe comparison that sets a variable only when its value differs; for example, the same
    // article with priceVisible going from true to false sets only priceVisible. The return value
    // of setVariable is not checked on this path.
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(BR.item, item);
    }
    if ((priceVisible != null ? !priceVisible.equals(that.priceVisible) : that.priceVisible != null)) {
      binding.setVariable(BR.priceVisible, priceVisible);
    }
    if ((specialPriceVisible != null ? !specialPriceVisible.equals(that.specialPriceVisible) : that.specialPriceVisible != null)) {
      binding.setVariable(BR.specialPriceVisible, specialPriceVisible);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableProductArticleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableProductArticleBindingModel_ that = (BindableProductArticleBindingModel_) o;
    // Listeners are compared by presence only, so swapping one listener for another keeps the
    // models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if ((priceVisible != null ? !priceVisible.equals(that.priceVisible) : that.priceVisible != null)) {
      return false;
    }
    if ((specialPriceVisible != null ? !specialPriceVisible.equals(that.specialPriceVisible) : that.specialPriceVisible != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals; for example, a model with only a bound listener
    // and all three values null yields 28629151 * base + 923521, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (priceVisible != null ? priceVisible.hashCode() : 0);
    result = 31 * result + (specialPriceVisible != null ? specialPriceVisible.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three bound values; the base class string is appended after them.
    return "BindableProductArticleBindingModel_{"
        + "item=" + item
        + ", priceVisible=" + priceVisible
        + ", specialPriceVisible=" + specialPriceVisible
        + "}"
        + super.toString();
  }
}
