/*
 * Holds the title, transparentBackground and blackColor of one list row and writes them into the
 * row's data binding layout when Epoxy binds it. Each setter calls onMutation before it stores a
 * value. The state recorded by addTo is checked before and after binding, so a model changed after
 * it was added is reported. On a rebind against a previous model of this class, only the
 * attributes that changed are written. equals and hashCode cover the three attributes and whether
 * each listener is set, and these drive Epoxy's decision on whether a row must be rebound.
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
 * Epoxy model for R.layout.list_item_static_title_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class StaticTitleManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StaticTitleManualBindingModelBuilder {
  /**
   * Compared in equals and hashCode only by being set or not.
   */
  private OnModelBoundListener<StaticTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StaticTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private CharSequence title;
  private Boolean transparentBackground;

  private Boolean blackColor;

  public StaticTitleManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Reports a setter call made after addTo, giving the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs after the variables are written. The following check catches a listener
    // that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StaticTitleManualBindingModel_ onBind(OnModelBoundListener<StaticTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is called before the field changes, as in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbound listener, if any, is called only after the base class has finished unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public StaticTitleManualBindingModel_ onUnbind(OnModelUnboundListener<StaticTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public StaticTitleManualBindingModel_ title(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CharSequence title() {
    return title;
  }

  /**
   * A null value is stored and later passed to the layout unchanged.
   */
  public StaticTitleManualBindingModel_ transparentBackground(Boolean transparentBackground) {
    onMutation();
    this.transparentBackground = transparentBackground;
    return this;
  }

  public Boolean transparentBackground() {
    return transparentBackground;
  }

  public StaticTitleManualBindingModel_ blackColor(Boolean blackColor) {
    onMutation();
    this.blackColor = blackColor;
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StaticTitleManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used unless layout() picks another. It must declare title and
    // transparentBackground variables, or the full bind throws.
    return R.layout.list_item_static_title_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks the variable, and this throws an
    // IllegalStateException naming the attribute.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (StaticTitleManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.transparentBackground, transparentBackground)) {
      throw new IllegalStateException("The attribute transparentBackground was defined in your data binding model (StaticTitleManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    binding.setVariable(BR.blackColor, blackColor);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model, or one of another class, gets a full bind.
    if (!(previousModel instanceof StaticTitleManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StaticTitleManualBindingModel_ that = (StaticTitleManualBindingModel_) previousModel;
    // Only values that differ by Objects.equals are written. For example, if only blackColor goes
    // from null to true, only that variable is set.
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(transparentBackground, that.transparentBackground)) {
      binding.setVariable(BR.transparentBackground, transparentBackground);
    }
    if (!Objects.equals(blackColor, that.blackColor)) {
      binding.setVariable(BR.blackColor, blackColor);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StaticTitleManualBindingModel_)) {
      return false;
    }
    // The base class's own model state must match before the attributes are compared.
    if (!super.equals(o)) {
      return false;
    }
    StaticTitleManualBindingModel_ that = (StaticTitleManualBindingModel_) o;
    // Listeners count only by presence, so two different non-null listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    // Either flag differing makes the models unequal, including null against false:
    // Objects.equals(null, FALSE) is false, so such a model is rebound.
    if (!Objects.equals(transparentBackground, that.transparentBackground) || !Objects.equals(blackColor, that.blackColor)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and an unset one adds 0, so equal models hash the
    // same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(transparentBackground);
    result = 31 * result + Objects.hashCode(blackColor);
    return result;
  }

  @Override
  public String toString() {
    return "StaticTitleManualBindingModel_{" +
        "title=" + title +
        ", transparentBackground=" + transparentBackground + "}" + super.toString();
  }
}
