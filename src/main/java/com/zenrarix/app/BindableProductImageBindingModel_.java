/*
 * Describes the product image row to an Epoxy controller, carrying a single image URL string into
 * the row layout as a data binding variable. Callers set the URL and an id, then call addTo, after
 * which the model must stay unchanged. The bind hooks check this by comparing the model's hash
 * with the state recorded on add. A rebind against an earlier model of this class resets the URL
 * only when it differs. Equality and hash cover the URL and whether each listener is present.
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
 * Model for the product image row of the add flow (list_item_bindable_product_image).
 */
public class BindableProductImageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<BindableProductImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableProductImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * May be null; null is passed to the layout unchanged, and two null URLs are equal.
   */
  private String imageUrl;

  public BindableProductImageBindingModel_ imageUrl(String imageUrl) {
    // Lets the Epoxy base class check that the model may still change before the URL is replaced.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public BindableProductImageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableProductImageBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public BindableProductImageBindingModel_ onBind(OnModelBoundListener<BindableProductImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableProductImageBindingModel_ onUnbind(OnModelUnboundListener<BindableProductImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the model's state at add time for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails with the adapter position if a setter ran after addTo, since that changed the hash
    // recorded on add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Listener first, then the check, so a change made inside the listener is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Base unbind first, then the optional unbound listener.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_product_image;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no imageUrl variable, and that is turned into an
    // exception on first bind.
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // An unknown or absent previous model means a full bind.
    if (!(previousModel instanceof BindableProductImageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableProductImageBindingModel_ that = (BindableProductImageBindingModel_) previousModel;
    // Skips setVariable when the URL is unchanged, for example when both are null or both are the
    // same string, so the layout is not rebound needlessly.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(BR.imageUrl, imageUrl);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableProductImageBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableProductImageBindingModel_ that = (BindableProductImageBindingModel_) o;
    // Listeners count by presence only, so two models with different bound listeners are still
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With no listeners and a null URL, every term adds 0, so the result is 29791 * base (31
    // cubed).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class string is appended after the URL.
    return "BindableProductImageBindingModel_{"
        + "imageUrl=" + imageUrl
        + "}"
        + super.toString();
  }
}
