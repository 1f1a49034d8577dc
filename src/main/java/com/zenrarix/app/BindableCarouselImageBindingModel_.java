/*
 * Epoxy data-binding model for one carousel image row: it holds an image Uri and a tap listener,
 * writes them into the list_item_bindable_carousel_image binding, and runs optional bound and
 * unbound listeners. Every setter calls onMutation, and addTo records the model's state so the
 * pre- and post-bind checks can detect a change made after adding. Those checks rely on hashCode,
 * which therefore covers every attribute. Listeners take part in equals and hashCode only by
 * whether they are set.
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
 * Model for one image of the product carousel (list_item_bindable_carousel_image).
 */
public class BindableCarouselImageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<BindableCarouselImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableCarouselImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private android.net.Uri image;
  /**
   * Compared only by null-ness in equals, hashCode and the diff bind, so swapping one non-null
   * listener for another counts as no change and is not rebound.
   */
  private android.view.View.OnClickListener imageTapListener;

  public BindableCarouselImageBindingModel_ image(android.net.Uri image) {
    // onMutation comes before the write so that Epoxy can reject a change to a model already added
    // to a controller when its debug validation is on.
    onMutation();
    this.image = image;
    return this;
  }

  public android.net.Uri image() {
    return image;
  }

  public BindableCarouselImageBindingModel_ imageTapListener(android.view.View.OnClickListener imageTapListener) {
    onMutation();
    this.imageTapListener = imageTapListener;
    return this;
  }

  public android.view.View.OnClickListener imageTapListener() {
    return imageTapListener;
  }

  @Override
  public BindableCarouselImageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableCarouselImageBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public BindableCarouselImageBindingModel_ onBind(OnModelBoundListener<BindableCarouselImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableCarouselImageBindingModel_ onUnbind(OnModelUnboundListener<BindableCarouselImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the controller and the hashCode at this moment, which the two validate calls compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Throws with this message if hashCode now differs from the value taken when the model was
    // added, that is, if an attribute was changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs after the variables are in the binding; the check that follows
    // catches a listener that changed the model.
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
    return R.layout.list_item_bindable_carousel_image;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that BR id, and that is
    // turned into an exception rather than a silently blank row.
    if (!binding.setVariable(BR.image, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.imageTapListener, imageTapListener)) {
      throw new IllegalStateException("The attribute imageTapListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the full bind runs.
    if (!(previousModel instanceof BindableCarouselImageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableCarouselImageBindingModel_ that = (BindableCarouselImageBindingModel_) previousModel;
    // Only attributes that differ from the previous model are written; the image is compared with
    // equals, handling null on either side.
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      binding.setVariable(BR.image, image);
    }
    if ((imageTapListener == null) != (that.imageTapListener == null)) {
      binding.setVariable(BR.imageTapListener, imageTapListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableCarouselImageBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableCarouselImageBindingModel_ that = (BindableCarouselImageBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((imageTapListener == null) != (that.imageTapListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super value h, only the bound listener and the tap listener set, and a null
    // image, the result is (((h*31+1)*31+0)*31+0)*31+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (imageTapListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BindableCarouselImageBindingModel_{"
        + "image=" + image
        + ", imageTapListener=" + imageTapListener
        + "}"
        + super.toString();
  }
}
