/*
 * Describes the drawer's profile header shown while the profile loads, with a click listener as
 * its only bound value. The listener is set before addTo and pushed into the layout on every bind,
 * because rebinding always repeats the full bind regardless of the previous model. The bind hooks
 * compare the model's hash with the state recorded on add. Equality and hash only see whether a
 * click listener is set.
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
 * Model for the drawer's profile header while the profile loads (list_item_bindable_profile_loading).
 */
public class BindableProfileLoadingBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<BindableProfileLoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableProfileLoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Compared by presence only, so replacing it with another listener does not make the model
   * differ.
   */
  private android.view.View.OnClickListener onClickListener;

  public BindableProfileLoadingBindingModel_ onClickListener(android.view.View.OnClickListener onClickListener) {
    // Lets the Epoxy base class check that the model may still change.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public BindableProfileLoadingBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableProfileLoadingBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time state used by the validate calls below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Reports, with the adapter position, any change to the model made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The listener runs before the post-bind check, so a change it makes is caught.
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
    return R.layout.list_item_bindable_profile_loading;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout declares no onClickListener variable; a null listener is still passed
    // to the layout.
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (BindableProfileLoadingBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Always a full bind, so the listener and the layout check are applied even when the previous
    // model is of the same class.
    setDataBindingVariables(binding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableProfileLoadingBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableProfileLoadingBindingModel_ that = (BindableProfileLoadingBindingModel_) o;
    // Only null versus non-null matters here, matching the 1 or 0 added to the hash below.
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With a listener set the result is 31 * base + 1; without one it is 31 * base.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
