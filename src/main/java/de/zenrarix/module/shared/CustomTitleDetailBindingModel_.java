/*
 * Renders a title and detail row of list_item_custom_title_detail. Title, detail and an accent
 * flag go to layout variables, while the click listener is attached directly to the binding's root
 * view. Setters call onMutation before they store a value. addTo registers the model with an
 * EpoxyController under debug validation, and the pre-bind and post-bind hooks fail if the state
 * changed after that. A full bind sets every variable plus the root listener, while a rebind
 * against an earlier model of this class sets only the changed variables but always reapplies the
 * listener.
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
 * Epoxy model for R.layout.list_item_custom_title_detail: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class CustomTitleDetailBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CustomTitleDetailBindingModelBuilder {
  /**
   * Whether each callback is set is all that equals and hashCode take from it.
   */
  private OnModelBoundListener<CustomTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CustomTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * CharSequence fields are compared with their own equals, so whether two texts match depends on
   * the concrete types passed in.
   */
  private CharSequence title;
  private CharSequence detail;
  private Boolean isDetailColorAccent;
  /**
   * This is not a layout variable: it is only set on the root view, and toString ignores it.
   */
  private android.view.View.OnClickListener onClick;

  public CustomTitleDetailBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record the added state that the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails when a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so the check also catches a listener
    // that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CustomTitleDetailBindingModel_ onBind(OnModelBoundListener<CustomTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the optional unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CustomTitleDetailBindingModel_ onUnbind(OnModelUnboundListener<CustomTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CustomTitleDetailBindingModel_ title(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CharSequence title() {
    return title;
  }

  public CustomTitleDetailBindingModel_ detail(CharSequence detail) {
    onMutation();
    this.detail = detail;
    return this;
  }

  public CharSequence detail() {
    return detail;
  }

  public CustomTitleDetailBindingModel_ isDetailColorAccent(Boolean isDetailColorAccent) {
    onMutation();
    this.isDetailColorAccent = isDetailColorAccent;
    return this;
  }

  public Boolean isDetailColorAccent() {
    return isDetailColorAccent;
  }

  /** Tapping the row runs the listener (set on the row's root view). */
  public CustomTitleDetailBindingModel_ onClick(android.view.View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CustomTitleDetailBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the default layout, replaced when layout(int) is called.
    return R.layout.list_item_custom_title_detail;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout declares no such variable. The first missing one among
    // title, detail and isDetailColorAccent throws, and the ones after it are not set.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (CustomTitleDetailBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.detail, detail)) {
      throw new IllegalStateException("The attribute detail was defined in your data binding model (CustomTitleDetailBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isDetailColorAccent, isDetailColorAccent)) {
      throw new IllegalStateException("The attribute isDetailColorAccent was defined in your data binding model (CustomTitleDetailBindingModel_) but a data variable of that name was not found in the layout.");
    }
    // The listener goes to the root view in both bind paths. setClickable follows it, so a null
    // listener leaves the root not clickable, and a set listener makes it clickable.
    binding.getRoot().setOnClickListener(onClick);
    binding.getRoot().setClickable(onClick != null);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // No earlier model of this class means there is no baseline, so the full bind runs.
    if (!(previousModel instanceof CustomTitleDetailBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CustomTitleDetailBindingModel_ that = (CustomTitleDetailBindingModel_) previousModel;
    // Only differing values are pushed. Example: a previous model with the same title and detail
    // but accent false, rebound with accent true, leads to one setVariable call, for
    // BR.isDetailColorAccent.
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(detail, that.detail)) {
      binding.setVariable(BR.detail, detail);
    }
    if (!Objects.equals(isDetailColorAccent, that.isDetailColorAccent)) {
      binding.setVariable(BR.isDetailColorAccent, isDetailColorAccent);
    }
    // The listener is reapplied without any comparison, so the newest instance ends up on the root
    // view even when equals ignores the swap.
    binding.getRoot().setOnClickListener(onClick);
    binding.getRoot().setClickable(onClick != null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomTitleDetailBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomTitleDetailBindingModel_ that = (CustomTitleDetailBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(detail, that.detail)) {
      return false;
    }
    if (!Objects.equals(isDetailColorAccent, that.isDetailColorAccent)) {
      return false;
    }
    // Only the nullness of onClick counts, so two models with different listeners are equal if
    // everything else matches.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, folded in with a factor of 31, where listeners count as 1 or
    // 0 and null values as 0. Example: with base hash h and everything else null or unset, the
    // result is 887503681 * h, that is 31 to the sixth times h, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(detail);
    result = 31 * result + Objects.hashCode(isDetailColorAccent);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and both bind listeners are left out of the text.
    return "CustomTitleDetailBindingModel_{" +
        "title=" + title +
        ", detail=" + detail +
        ", isDetailColorAccent=" + isDetailColorAccent + "}" + super.toString();
  }
}
