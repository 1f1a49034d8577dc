/*
 * Binds one StaticTitleDetailItem to a data-bound title-detail row. Callers set the item and
 * optional bind and unbind listeners through chained setters, each preceded by onMutation, and
 * then add the model to a controller. Adding registers the model's state, which the pre-bind and
 * post-bind hooks check. Binding either writes the item unconditionally, failing if the layout
 * lacks an item variable, or writes it only when it differs from a previous model of the same
 * class.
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
 * Epoxy model for R.layout.list_item_static_title_detail: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class StaticTitleDetailBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StaticTitleDetailBindingModelBuilder {
  /**
   * Listeners count in equals and hashCode only by being set or unset.
   */
  private OnModelBoundListener<StaticTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StaticTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Matching and rebinding depend on this item's own equals and hashCode.
   */
  private de.zenrarix.module.shared.base.items.StaticTitleDetailItem item;

  public StaticTitleDetailBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must run before debug validation registration, which records the state that
    // later checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Detects setters called between addTo and bind by comparing against the recorded state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before validation, so a listener that mutates this model trips the
    // during-bind check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StaticTitleDetailBindingModel_ onBind(OnModelBoundListener<StaticTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbind runs before the unbind listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public StaticTitleDetailBindingModel_ onUnbind(OnModelUnboundListener<StaticTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public StaticTitleDetailBindingModel_ item(de.zenrarix.module.shared.base.items.StaticTitleDetailItem item) {
    // onMutation runs before the write so that Epoxy can refuse a change to a model already added
    // to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  public de.zenrarix.module.shared.base.items.StaticTitleDetailItem item() {
    return item;
  }

  /**
   * Delegates to the base class and returns this class, so calls can keep chaining.
   */
  @Override
  public StaticTitleDetailBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StaticTitleDetailBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout applies unless layout(int) set a different one.
    return R.layout.list_item_static_title_detail;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false if the layout declares no item variable, and that case is thrown
    // as a setup error.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (StaticTitleDetailBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model that is null or of another class leads to a full write. Otherwise the item
    // is rewritten only when Objects.equals reports a change, and setVariable's result is ignored.
    if (!(previousModel instanceof StaticTitleDetailBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StaticTitleDetailBindingModel_ that = (StaticTitleDetailBindingModel_) previousModel;
    if (!Objects.equals(item, that.item)) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StaticTitleDetailBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StaticTitleDetailBindingModel_ that = (StaticTitleDetailBindingModel_) o;
    // The bound and unbound listeners are compared by presence only.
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
    // Mirrors equals field by field. Example: with a base hash of 0 and both listeners set, the
    // steps give 1, then 31 * 1 + 1 = 32, then 31 * 32 + item hash = 992 + item hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(item);
    return result;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the item, outside the braces.
    return "StaticTitleDetailBindingModel_{" +
        "item=" + item + "}" + super.toString();
  }
}
