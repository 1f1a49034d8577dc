/*
 * Holds the state of one list row for the list_item_bindable_checkable layout and writes that
 * state into the row's data binding. Each setter records a mutation before storing its value and
 * returns this for chaining. addTo registers the model with a controller and then takes a snapshot
 * for debug validation, and the pre- and post-bind hooks check the model against that snapshot.
 * equals and hashCode cover the item and whether each bind listener is set, which is exactly what
 * the snapshot check and list diffing compare.
 */
package de.zenrarix.module.shared;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.Objects;

/**
 * Epoxy model for R.layout.list_item_bindable_checkable: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableCheckableBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableCheckableBindingModelBuilder {
  /**
   * Called after each bind and before the post-bind state check. Only whether it is set counts
   * towards equality.
   */
  private OnModelBoundListener<BindableCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private de.zenrarix.module.shared.base.items.CheckableItem item;

  public BindableCheckableBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the recorded hash is the state the controller actually
    // received. Later setter calls then show up as a hash mismatch in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if any value counted by hashCode changed between addTo and this bind, for example an
    // item replaced after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked only after the bound listener has run, so a listener that calls a setter on this
    // model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableCheckableBindingModel_ onBind(OnModelBoundListener<BindableCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Called before the field changes, so Epoxy's guard against changing an already-added model
    // runs while the old value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbound listener is only told after the superclass unbind has returned.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableCheckableBindingModel_ onUnbind(OnModelUnboundListener<BindableCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableCheckableBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Null is accepted and is later passed to the layout as a null item.
   */
  public BindableCheckableBindingModel_ item(de.zenrarix.module.shared.base.items.CheckableItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public de.zenrarix.module.shared.base.items.CheckableItem item() {
    return item;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout() has not been given another resource.
    return R.layout.list_item_bindable_checkable;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with the BR.item id. On a
    // full bind, that mismatch between layout and model becomes an immediate
    // IllegalStateException.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (BindableCheckableBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full path runs and
    // sets every variable, including the missing-variable check.
    if (!(previousModel instanceof BindableCheckableBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableCheckableBindingModel_ that = (BindableCheckableBindingModel_) previousModel;
    // Only a changed item is written back. Rebinding with an equal item leaves the binding
    // untouched.
    if (!Objects.equals(item, that.item)) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableCheckableBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableCheckableBindingModel_ that = (BindableCheckableBindingModel_) o;
    // Listeners count only by presence. Two models with different listener instances still compare
    // equal as long as both have one, or both lack one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(item, that.item)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Follows the same order as equals, with each listener adding 1 or 0. With super.hashCode() of
    // 0, a bound listener, no unbound listener and a null item: (0*31+1)*31+0 = 31, then 31*31+0 =
    // 961.
    result = 31 * result + Objects.hashCode(item);
    return result;
  }

  @Override
  public String toString() {
    // The item is not printed; only the superclass string carries detail.
    return "BindableCheckableBindingModel_{" + "}" + super.toString();
  }
}
