/*
 * Renders a checkable row of list_item_custom_checkable_with_text by binding two texts, a checked
 * flag and a click listener to the layout variables of the same names. Each setter calls
 * onMutation before it stores its value. addTo registers the model with an EpoxyController under
 * debug validation, and the bind hooks then fail if the state changed after that point. A full
 * bind sets all four variables in order and throws at the first one the layout lacks, while a
 * rebind against an earlier model of this class sets only the values that differ.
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
 * Epoxy model for R.layout.list_item_custom_checkable_with_text: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class CustomCheckableWithTextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CustomCheckableWithTextBindingModelBuilder {
  /**
   * The bind and unbind callbacks count in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<CustomCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CustomCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private String textMain;
  private String textSub;
  /**
   * The flag is boxed, so it can also be null, and equals and hashCode treat null as a value of
   * its own.
   */
  private Boolean isChecked;
  /**
   * This listener is bound as a layout variable, and equality only looks at whether it is set.
   */
  private View.OnClickListener onClickItem;

  public CustomCheckableWithTextBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the added state, so the bind-time checks have something to compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before any variable is set, and fails on any change made since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs first and the check second, so a listener that changes the model during
    // bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CustomCheckableWithTextBindingModel_ onBind(OnModelBoundListener<CustomCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Reports the change to the base class before the field is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and the unbind listener, if any, is called afterwards with the
    // same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CustomCheckableWithTextBindingModel_ onUnbind(OnModelUnboundListener<CustomCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CustomCheckableWithTextBindingModel_ textMain(String textMain) {
    onMutation();
    this.textMain = textMain;
    return this;
  }

  public String textMain() {
    return textMain;
  }

  public CustomCheckableWithTextBindingModel_ textSub(String textSub) {
    onMutation();
    this.textSub = textSub;
    return this;
  }

  public String textSub() {
    return textSub;
  }

  public CustomCheckableWithTextBindingModel_ isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public Boolean isChecked() {
    return isChecked;
  }

  public CustomCheckableWithTextBindingModel_ onClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }

  public View.OnClickListener onClickItem() {
    return onClickItem;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CustomCheckableWithTextBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) overrides it.
    return R.layout.list_item_custom_checkable_with_text;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. The checks run in
    // the order textMain, textSub, isChecked, onClickItem, so a missing textSub throws after
    // textMain has already been set.
    if (!binding.setVariable(BR.textMain, textMain)) {
      throw new IllegalStateException("The attribute textMain was defined in your data binding model (CustomCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.textSub, textSub)) {
      throw new IllegalStateException("The attribute textSub was defined in your data binding model (CustomCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isChecked, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (CustomCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickItem, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (CustomCheckableWithTextBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // runs, including its missing-variable checks.
    if (!(previousModel instanceof CustomCheckableWithTextBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CustomCheckableWithTextBindingModel_ that = (CustomCheckableWithTextBindingModel_) previousModel;
    // Each field is compared with Objects.equals, so a null on both sides counts as unchanged.
    // Example: if only isChecked goes from false to true, there is one setVariable call, for
    // BR.isChecked.
    if (!Objects.equals(textMain, that.textMain)) {
      binding.setVariable(BR.textMain, textMain);
    }
    if (!Objects.equals(textSub, that.textSub)) {
      binding.setVariable(BR.textSub, textSub);
    }
    if (!Objects.equals(isChecked, that.isChecked)) {
      binding.setVariable(BR.isChecked, isChecked);
    }
    // Here the listener goes through Objects.equals, so a different instance is rebound, whereas
    // equals below only checks whether each side is set.
    if (!Objects.equals(onClickItem, that.onClickItem)) {
      binding.setVariable(BR.onClickItem, onClickItem);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomCheckableWithTextBindingModel_)) {
      return false;
    }
    // The base class's comparison runs before any field of this class is looked at.
    if (!super.equals(o)) {
      return false;
    }
    CustomCheckableWithTextBindingModel_ that = (CustomCheckableWithTextBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(textMain, that.textMain)) {
      return false;
    }
    if (!Objects.equals(textSub, that.textSub)) {
      return false;
    }
    if (!Objects.equals(isChecked, that.isChecked)) {
      return false;
    }
    // Two different non-null listeners count as equal, so swapping one for another does not by
    // itself make the models differ.
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, each folded in with a factor of 31, and an unset listener or
    // null field adds 0. Example: with base hash h, textMain "A" (hash 65) and everything else
    // null or unset, the result is 29791 * (29791h + 65), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(textMain);
    result = 31 * result + Objects.hashCode(textSub);
    result = 31 * result + Objects.hashCode(isChecked);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes onClickItem through its own toString, but leaves out the bind and unbind listeners.
    return "CustomCheckableWithTextBindingModel_{" +
        "textMain=" + textMain +
        ", textSub=" + textSub +
        ", isChecked=" + isChecked +
        ", onClickItem=" + onClickItem + "}" + super.toString();
  }
}
