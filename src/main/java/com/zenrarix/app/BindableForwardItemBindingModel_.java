/*
 * Epoxy data-binding model for a row with a Drawable image, a text and a click listener, bound
 * into list_item_bindable_forward_item. It also implements the builder interface, whose setters it
 * supplies with covariant return types. Setters call onMutation, addTo records the state that the
 * pre- and post-bind checks compare through hashCode, and optional listeners run after bind and on
 * unbind. The Drawable and all listeners count only by whether they are null, while text is
 * compared and hashed by value.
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
 * Model for a row with icon, text and forward arrow (list_item_bindable_forward_item).
 */
public class BindableForwardItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableForwardItemBindingModelBuilder {
  private OnModelBoundListener<BindableForwardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableForwardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Only the null-ness of the image enters equals, hashCode and the diff bind, so replacing one
   * Drawable with another is treated as no change.
   */
  private android.graphics.drawable.Drawable image;
  /**
   * The only attribute of this class compared by equals and hashed by value.
   */
  private String text;
  private android.view.View.OnClickListener onClick;

  public BindableForwardItemBindingModel_ image(android.graphics.drawable.Drawable image) {
    // onMutation comes before each write so that, with Epoxy debug validation on, editing a model
    // already added to a controller fails.
    onMutation();
    this.image = image;
    return this;
  }

  public android.graphics.drawable.Drawable image() {
    return image;
  }

  public BindableForwardItemBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  public BindableForwardItemBindingModel_ onClick(android.view.View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public android.view.View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public BindableForwardItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableForwardItemBindingModel_ id(CharSequence id) {
    // Also satisfies the builder's id(CharSequence), returning this type for chaining.
    super.id(id);
    return this;
  }

  public BindableForwardItemBindingModel_ onBind(OnModelBoundListener<BindableForwardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableForwardItemBindingModel_ onUnbind(OnModelUnboundListener<BindableForwardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the controller and the current hashCode that the two validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Throws if hashCode changed since adding, for example when text was set to another string or
    // image switched between null and non-null.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Checked after the bound listener, so a listener that edits the model is caught.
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
    return R.layout.list_item_bindable_forward_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each false from setVariable means the layout lacks that variable and stops the bind with an
    // exception; because the order is image, text, onClick, a missing image is reported first.
    if (!binding.setVariable(BR.image, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class leaves nothing to diff against, so all three variables are
    // written.
    if (!(previousModel instanceof BindableForwardItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableForwardItemBindingModel_ that = (BindableForwardItemBindingModel_) previousModel;
    // Example: previous image A and new image B, both non-null, writes no image; previous null and
    // new B writes B.
    if ((image == null) != (that.image == null)) {
      binding.setVariable(BR.image, image);
    }
    // Text is written only when it differs by equals, with null on either side included.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      binding.setVariable(BR.text, text);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableForwardItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableForwardItemBindingModel_ that = (BindableForwardItemBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((image == null) != (that.image == null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? 1 : 0);
    // Example: with super value h, no listeners, an image, text "a" and a click listener, the
    // result is ((((h*31+0)*31+0)*31+1)*31+"a".hashCode())*31+1.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BindableForwardItemBindingModel_{"
        + "image=" + image
        + ", text=" + text
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
