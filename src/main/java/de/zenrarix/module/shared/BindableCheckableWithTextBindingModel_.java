/*
 * Holds one row's state for the list_item_bindable_checkable_with_text layout: a checked flag, a
 * styled text and a checked-change listener, each written to the layout variable of the same name.
 * Setters record a mutation and return this for chaining. addTo snapshots the state for debug
 * validation, which the pre- and post-bind hooks verify. A full bind sets all three variables and
 * fails if the layout lacks one, while a bind against a previous model of this type writes only
 * the variables whose values differ.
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
 * Epoxy model for R.layout.list_item_bindable_checkable_with_text: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableCheckableWithTextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableCheckableWithTextBindingModelBuilder {
  /**
   * Called after each bind. Only its presence enters equals and hashCode.
   */
  private OnModelBoundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * A nullable tri-state value. Null compares equal only to null.
   */
  private Boolean checked;
  /**
   * Held by reference, not copied. Both the update bind and equals compare it with Objects.equals.
   */
  private android.text.SpannableStringBuilder text;
  /**
   * Unlike the bind listeners, this one is compared with equals. A newly created listener
   * therefore makes otherwise identical rows unequal, and the variable is rebound.
   */
  private android.widget.CompoundButton.OnCheckedChangeListener onCheckedChange;

  public BindableCheckableWithTextBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The snapshot is taken after the base addTo, so the bind hooks compare against the state as
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails when any value counted by hashCode differs from its value at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so state that the listener changes is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableCheckableWithTextBindingModel_ onBind(OnModelBoundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Runs before the assignment, so the added-model check sees the old state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbind completes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableCheckableWithTextBindingModel_ onUnbind(OnModelUnboundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableCheckableWithTextBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public BindableCheckableWithTextBindingModel_ checked(Boolean checked) {
    // Each value setter calls onMutation first. Null is stored as given.
    onMutation();
    this.checked = checked;
    return this;
  }

  public Boolean checked() {
    return checked;
  }

  public BindableCheckableWithTextBindingModel_ text(android.text.SpannableStringBuilder text) {
    onMutation();
    this.text = text;
    return this;
  }

  public android.text.SpannableStringBuilder text() {
    return text;
  }

  public BindableCheckableWithTextBindingModel_ onCheckedChange(android.widget.CompoundButton.OnCheckedChangeListener onCheckedChange) {
    onMutation();
    this.onCheckedChange = onCheckedChange;
    return this;
  }

  public android.widget.CompoundButton.OnCheckedChangeListener onCheckedChange() {
    return onCheckedChange;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() has supplied another resource.
    return R.layout.list_item_bindable_checkable_with_text;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each setVariable call returns false when the layout has no variable with that BR id. The
    // checks run in order, so a missing checked variable throws before text or onCheckedChange is
    // set.
    if (!binding.setVariable(BR.checked, checked)) {
      throw new IllegalStateException("The attribute checked was defined in your data binding model (BindableCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (BindableCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onCheckedChange, onCheckedChange)) {
      throw new IllegalStateException("The attribute onCheckedChange was defined in your data binding model (BindableCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the full path
    // sets all three variables and runs its missing-variable checks.
    if (!(previousModel instanceof BindableCheckableWithTextBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableCheckableWithTextBindingModel_ that = (BindableCheckableWithTextBindingModel_) previousModel;
    // Each variable is rewritten only when it differs. For example, if only checked went from
    // false to true, only BR.checked is set, and the text and listener keep their bound values.
    if (!Objects.equals(checked, that.checked)) {
      binding.setVariable(BR.checked, checked);
    }
    if (!Objects.equals(text, that.text)) {
      binding.setVariable(BR.text, text);
    }
    if (!Objects.equals(onCheckedChange, that.onCheckedChange)) {
      binding.setVariable(BR.onCheckedChange, onCheckedChange);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableCheckableWithTextBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableCheckableWithTextBindingModel_ that = (BindableCheckableWithTextBindingModel_) o;
    // Bind listeners count only by presence, so swapping one listener instance for another keeps
    // the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The three layout values are compared with Objects.equals, so null equals only null.
    if (!Objects.equals(checked, that.checked)) {
      return false;
    }
    if (!Objects.equals(text, that.text)) {
      return false;
    }
    if (!Objects.equals(onCheckedChange, that.onCheckedChange)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same order as equals. With super.hashCode() of 0, no bind listeners and all
    // three values null, every step multiplies 0 by 31 and adds 0, giving 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(checked);
    result = 31 * result + Objects.hashCode(text);
    result = 31 * result + Objects.hashCode(onCheckedChange);
    return result;
  }

  @Override
  public String toString() {
    // Field values are not printed; only the superclass string follows the empty braces.
    return "BindableCheckableWithTextBindingModel_{" + "}" + super.toString();
  }
}
