/*
 * Epoxy data-binding model for the footer text row: one String contentText is written into the
 * list_item_bindable_footer_text binding, with optional listeners run after binding and on unbind.
 * Setters call onMutation and return this for chaining. addTo records the state that the pre- and
 * post-bind checks compare through hashCode. When rebinding over a previous model of this class,
 * contentText is set again only if it differs by equals.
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
 * Model for the footer text row (list_item_bindable_footer_text).
 */
public class BindableFooterTextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Runs in handlePostBind with this model, the holder and the adapter position; only its presence
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<BindableFooterTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableFooterTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private String contentText;

  public BindableFooterTextBindingModel_ contentText(String contentText) {
    // Must come before the write; with Epoxy debug validation on it fails for a model already
    // added to a controller.
    onMutation();
    this.contentText = contentText;
    return this;
  }

  public String contentText() {
    return contentText;
  }

  @Override
  public BindableFooterTextBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableFooterTextBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public BindableFooterTextBindingModel_ onBind(OnModelBoundListener<BindableFooterTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableFooterTextBindingModel_ onUnbind(OnModelUnboundListener<BindableFooterTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the controller and the current hashCode for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // A contentText change between adding and binding alters hashCode and makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Runs after the bound listener, so a listener that changes contentText is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The unbound listener runs only after the superclass unbind has finished.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_footer_text;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // False from setVariable means the layout has no contentText variable; the model fails fast
    // instead of showing an empty row.
    if (!binding.setVariable(BR.contentText, contentText)) {
      throw new IllegalStateException("The attribute contentText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous model falls back to the full bind, which also checks that the variable
    // exists.
    if (!(previousModel instanceof BindableFooterTextBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableFooterTextBindingModel_ that = (BindableFooterTextBindingModel_) previousModel;
    // Example: previous "a" and new "a" writes nothing; previous null and new "b" writes "b"; both
    // null writes nothing.
    if ((contentText != null ? !contentText.equals(that.contentText) : that.contentText != null)) {
      binding.setVariable(BR.contentText, contentText);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableFooterTextBindingModel_)) return false;
    // super.equals covers the attributes the base model compares, before the fields of this class
    // are checked.
    if (!super.equals(o)) return false;
    BindableFooterTextBindingModel_ that = (BindableFooterTextBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((contentText != null ? !contentText.equals(that.contentText) : that.contentText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null contentText adds 0, so with no listeners and null text the result is
    // ((h*31+0)*31+0)*31+0 for super value h.
    result = 31 * result + (contentText != null ? contentText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BindableFooterTextBindingModel_{"
        + "contentText=" + contentText
        + "}"
        + super.toString();
  }
}
