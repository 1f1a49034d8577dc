/*
 * Carries five Boolean flags instead of an item and binds each to its own variable in the
 * list_item_static_divider_manual layout. Each setter calls onMutation before writing, so a model
 * already added to a controller refuses changes, and hashCode over all five flags plus listener
 * presence lets the bind-time checks detect changes made after adding. On a full bind every flag
 * is written and a missing layout variable throws; on a rebind against a previous model of this
 * class each flag is compared on its own and only changed ones are written. equals follows the
 * same field list, so the diff sees any flag change as a changed row.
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
 * Epoxy model for R.layout.list_item_static_divider_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class StaticDividerManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StaticDividerManualBindingModelBuilder {
  /**
   * Optional post-bind hook; only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<StaticDividerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StaticDividerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Each flag may stay null when its setter is never called; null is passed to the layout as is
   * and two nulls compare equal.
   */
  private Boolean disableMargin;
  private Boolean sidePadding;
  private Boolean transparentBackground;
  private Boolean padded;
  private Boolean grayMode;

  public StaticDividerManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before addWithDebugValidation records its state for the pre-bind and
    // post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if any flag or listener setter ran after adding, since hashCode would no longer match
    // the value recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs the bound listener first so the following check also catches changes the listener
    // makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StaticDividerManualBindingModel_ onBind(OnModelBoundListener<StaticDividerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation precedes the write so an added model is never left half changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbind listener is told only after the base class has unbound the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public StaticDividerManualBindingModel_ onUnbind(OnModelUnboundListener<StaticDividerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like the other four flag setters, refuses the change through onMutation once added, then
   * stores the value unchecked.
   */
  public StaticDividerManualBindingModel_ disableMargin(Boolean disableMargin) {
    onMutation();
    this.disableMargin = disableMargin;
    return this;
  }

  public Boolean disableMargin() {
    return disableMargin;
  }

  public StaticDividerManualBindingModel_ sidePadding(Boolean sidePadding) {
    onMutation();
    this.sidePadding = sidePadding;
    return this;
  }

  public Boolean sidePadding() {
    return sidePadding;
  }

  public StaticDividerManualBindingModel_ transparentBackground(Boolean transparentBackground) {
    onMutation();
    this.transparentBackground = transparentBackground;
    return this;
  }

  public Boolean transparentBackground() {
    return transparentBackground;
  }

  public StaticDividerManualBindingModel_ padded(Boolean padded) {
    onMutation();
    this.padded = padded;
    return this;
  }

  public Boolean padded() {
    return padded;
  }

  public StaticDividerManualBindingModel_ grayMode(Boolean grayMode) {
    onMutation();
    this.grayMode = grayMode;
    return this;
  }

  public Boolean grayMode() {
    return grayMode;
  }

  /**
   * The id, layout and spanSizeOverride overrides only forward to the base class and return this
   * as the concrete type so flag setters can follow in a chain.
   */
  @Override
  public StaticDividerManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StaticDividerManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Returned when no layout was chosen with layout(int).
    return R.layout.list_item_static_divider_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in declaration order and the first one missing from the layout throws, so
    // flags after it are never written on that bind.
    if (!binding.setVariable(BR.disableMargin, disableMargin)) {
      throw new IllegalStateException("The attribute disableMargin was defined in your data binding model (StaticDividerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.sidePadding, sidePadding)) {
      throw new IllegalStateException("The attribute sidePadding was defined in your data binding model (StaticDividerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.transparentBackground, transparentBackground)) {
      throw new IllegalStateException("The attribute transparentBackground was defined in your data binding model (StaticDividerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.padded, padded)) {
      throw new IllegalStateException("The attribute padded was defined in your data binding model (StaticDividerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.grayMode, grayMode)) {
      throw new IllegalStateException("The attribute grayMode was defined in your data binding model (StaticDividerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any previous model of another class, or null, gets the full write with its missing-variable
    // checks.
    if (!(previousModel instanceof StaticDividerManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StaticDividerManualBindingModel_ that = (StaticDividerManualBindingModel_) previousModel;
    // Each flag is compared separately; for example, old padded=true, grayMode=null and new
    // padded=true, grayMode=true writes grayMode alone. Return values are not checked here.
    if (!Objects.equals(disableMargin, that.disableMargin)) {
      binding.setVariable(BR.disableMargin, disableMargin);
    }
    if (!Objects.equals(sidePadding, that.sidePadding)) {
      binding.setVariable(BR.sidePadding, sidePadding);
    }
    if (!Objects.equals(transparentBackground, that.transparentBackground)) {
      binding.setVariable(BR.transparentBackground, transparentBackground);
    }
    if (!Objects.equals(padded, that.padded)) {
      binding.setVariable(BR.padded, padded);
    }
    if (!Objects.equals(grayMode, that.grayMode)) {
      binding.setVariable(BR.grayMode, grayMode);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StaticDividerManualBindingModel_)) {
      return false;
    }
    // Base state such as the id is compared before the five flags.
    if (!super.equals(o)) {
      return false;
    }
    StaticDividerManualBindingModel_ that = (StaticDividerManualBindingModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another does not
    // make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(disableMargin, that.disableMargin)) {
      return false;
    }
    if (!Objects.equals(sidePadding, that.sidePadding)) {
      return false;
    }
    if (!Objects.equals(transparentBackground, that.transparentBackground)) {
      return false;
    }
    if (!Objects.equals(padded, that.padded)) {
      return false;
    }
    if (!Objects.equals(grayMode, that.grayMode)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next value; null flags add 0 through
    // Objects.hashCode, so a model differing only in grayMode set to Boolean.TRUE hashes 1231
    // higher than one with grayMode null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(disableMargin);
    result = 31 * result + Objects.hashCode(sidePadding);
    result = 31 * result + Objects.hashCode(transparentBackground);
    result = 31 * result + Objects.hashCode(padded);
    result = 31 * result + Objects.hashCode(grayMode);
    return result;
  }

  @Override
  public String toString() {
    // Lists all five flags in field order, then the base model's text; listeners are left out.
    return "StaticDividerManualBindingModel_{" +
        "disableMargin=" + disableMargin +
        ", sidePadding=" + sidePadding +
        ", transparentBackground=" + transparentBackground +
        ", padded=" + padded +
        ", grayMode=" + grayMode + "}" + super.toString();
  }
}
