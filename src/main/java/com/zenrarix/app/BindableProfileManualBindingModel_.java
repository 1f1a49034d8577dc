/*
 * Describes the drawer's profile header once its data is available: a title, a mail string, an
 * image URL and a click listener, all pushed into the row layout as data binding variables.
 * Callers set them through chained setters before addTo, and each setter lets the base class check
 * that the model may still change. Every rebind sets all four variables again, whatever the
 * previous model was. Equality and hash compare the three strings by value and the listener only
 * by presence, which is what the add-time change checks and diffing see.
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
 * Model for the drawer's profile header with name, mail and picture (list_item_bindable_profile_manual).
 */
public class BindableProfileManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<BindableProfileManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableProfileManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private String title;
  private String mail;
  private String imageUrl;
  /**
   * Only whether it is set counts toward equals and hashCode.
   */
  private android.view.View.OnClickListener onClickListener;

  public BindableProfileManualBindingModel_ title(String title) {
    // Checks with the Epoxy base class that the model may still change; the other setters do the
    // same.
    onMutation();
    this.title = title;
    return this;
  }

  public BindableProfileManualBindingModel_ mail(String mail) {
    onMutation();
    this.mail = mail;
    return this;
  }

  public BindableProfileManualBindingModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public BindableProfileManualBindingModel_ onClickListener(android.view.View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public BindableProfileManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableProfileManualBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time state that the validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails with the adapter position if any field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs before the check, so changes it makes are caught.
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
    return R.layout.list_item_bindable_profile_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each variable is checked in turn; the first one the layout does not declare throws, so the
    // later ones are not set.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableProfileManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.mail, mail)) {
      throw new IllegalStateException("The attribute mail was defined in your data binding model (BindableProfileManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (BindableProfileManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (BindableProfileManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // No comparison with the previous model: all four variables are set again, with the same
    // layout checks.
    setDataBindingVariables(binding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableProfileManualBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableProfileManualBindingModel_ that = (BindableProfileManualBindingModel_) o;
    // Null-safe: two null titles are equal, while a null and a non-null title are not; mail and
    // imageUrl follow the same rule.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (mail != null ? !mail.equals(that.mail) : that.mail != null) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (mail != null ? mail.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    // Adds 1 or 0; for example, with all three strings null and a listener set, the result is
    // 923521 * base + 1.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
