/*
 * Describes a black section headline row to an Epoxy controller, carrying one headline string into
 * the layout as a data binding variable. The headlineTitleBlack extension creates one, lets the
 * caller set it through the builder interface this class implements, and adds it to the
 * controller. After addTo the model must not change, which the bind hooks check against the state
 * recorded on add. A rebind against an earlier headline model resets the text only when it
 * differs. Equality and hash cover the text and whether each listener is present.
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
 * Model for a black section headline (list_item_headline_title_black).
 */
public class HeadlineTitleBlackBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeadlineTitleBlackBindingModelBuilder {
  private OnModelBoundListener<HeadlineTitleBlackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeadlineTitleBlackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * May be null; null reaches the layout unchanged, and two nulls are equal.
   */
  private String headline;

  public HeadlineTitleBlackBindingModel_ headline(String headline) {
    // Lets the Epoxy base class check that the model may still change before the text is replaced.
    onMutation();
    this.headline = headline;
    return this;
  }

  public String headline() {
    return headline;
  }

  @Override
  public HeadlineTitleBlackBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeadlineTitleBlackBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public HeadlineTitleBlackBindingModel_ onBind(OnModelBoundListener<HeadlineTitleBlackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public HeadlineTitleBlackBindingModel_ onUnbind(OnModelUnboundListener<HeadlineTitleBlackBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time state that the validate calls below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // A headline set after addTo changes the hash and is reported here with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Listener before the check, so a change it makes is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_headline_title_black;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws on first bind if the layout declares no headline variable.
    if (!binding.setVariable(BR.headline, headline)) {
      throw new IllegalStateException("The attribute headline was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous model, or none, gets the full, checked bind.
    if (!(previousModel instanceof HeadlineTitleBlackBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HeadlineTitleBlackBindingModel_ that = (HeadlineTitleBlackBindingModel_) previousModel;
    // If the previous and new headlines are equal strings, setVariable is not called; a changed
    // string is set without checking the return value.
    if ((headline != null ? !headline.equals(that.headline) : that.headline != null)) {
      binding.setVariable(BR.headline, headline);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeadlineTitleBlackBindingModel_)) return false;
    if (!super.equals(o)) return false;
    HeadlineTitleBlackBindingModel_ that = (HeadlineTitleBlackBindingModel_) o;
    // Listeners are compared by presence only.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // With one listener of each kind and a null headline, the result is 31 * (31 * (31 * base + 1)
    // + 1) + 0, which is 29791 * base + 992.
    result = 31 * result + (headline != null ? headline.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class string is appended after the headline.
    return "HeadlineTitleBlackBindingModel_{"
        + "headline=" + headline
        + "}"
        + super.toString();
  }
}
