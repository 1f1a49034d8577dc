/*
 * Describes one text-edit row of an Epoxy list whose whole content is a single BindableEditItem
 * passed to the row's data-binding layout. Setters call onMutation() before storing. hashCode()
 * covers the item and whether each listener is set, so Epoxy's checks in addTo, handlePreBind and
 * handlePostBind can detect a model changed after being added. A full bind fails if the layout has
 * no item variable. A rebind against an earlier model of this class writes the item only when it
 * differs by equals. Optional listeners run after bind and after unbind.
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
 * Epoxy model for R.layout.list_item_bindable_text_edit: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableTextEditBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTextEditBindingModelBuilder {
  /**
   * Optional bind and unbind callbacks. equals and hashCode consider only whether each is set.
   */
  private OnModelBoundListener<BindableTextEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableTextEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Stored by reference as passed, and may be null. Its own equals and hashCode decide equality
   * and rebinding.
   */
  private de.zenrarix.module.shared.base.items.BindableEditItem item;

  public BindableTextEditBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation, because equals and hashCode depend on its presence.
   */
  public BindableTextEditBindingModel_ onBind(OnModelBoundListener<BindableTextEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableTextEditBindingModel_ onUnbind(OnModelUnboundListener<BindableTextEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls onMutation() before storing so a change to an added model is reported, and returns this
   * for chaining.
   */
  public BindableTextEditBindingModel_ item(de.zenrarix.module.shared.base.items.BindableEditItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public de.zenrarix.module.shared.base.items.BindableEditItem item() {
    return item;
  }

  /**
   * The id, layout and span-size overrides only delegate and narrow the return type so chaining
   * can continue with item().
   */
  @Override
  public BindableTextEditBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableTextEditBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_text_edit;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (BindableTextEditBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableTextEditBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTextEditBindingModel_ that = (BindableTextEditBindingModel_) previousModel;
    // An item equal to the previous one is not written again, even if it is a different instance.
    if (!Objects.equals(item, that.item)) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableTextEditBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableTextEditBindingModel_ that = (BindableTextEditBindingModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners compare
    // equal.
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
    // Same steps as equals. Example: a base hash of 5 with neither listener set gives 31*5 = 155,
    // then 31*155 = 4805, and then 31*4805 plus the item's hash, where a null item adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(item);
    return result;
  }

  @Override
  public String toString() {
    return "BindableTextEditBindingModel_{" +
        "item=" + item + "}" + super.toString();
  }
}
