/*
 * Describes one manually configured button row in an Epoxy list and copies its eight attributes
 * into the data binding layout when the row is bound. Every setter calls onMutation before storing
 * a value, addTo records the model's hash, and handlePreBind and handlePostBind compare against
 * that hash, so every attribute must take part in hashCode. A first bind writes all eight
 * variables and throws if the layout lacks one. A rebind against an earlier model of this class
 * writes only the variables that changed. equals compares the listeners only by whether they are
 * set.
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
 * Epoxy model for R.layout.list_item_bindable_button_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableButtonManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableButtonManualBindingModelBuilder {
  /**
   * Callbacks that run after a bind and after an unbind. Only whether each is present counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<BindableButtonManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableButtonManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The layout attributes are boxed, so each stays null until set, and null is then what the
   * layout receives.
   */
  private Boolean disableMargin;
  private Boolean isMyDealer;
  /**
   * The rebind compares this listener with Objects.equals, but equals and hashCode only check
   * whether it is set.
   */
  private android.view.View.OnClickListener onClickListener;
  private Boolean showSideLine;
  private Boolean isBackgroundGrey;
  private String title;
  private Boolean vikingMode;
  private Boolean enabled;

  /**
   * Starts with every attribute and both listeners null.
   */
  public BindableButtonManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first, then records its hash for the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // When debug validation is on, this reports any attribute that changed between addTo and this
    // bind, because the hash no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check, so changes it makes to the model are caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableButtonManualBindingModel_ onBind(OnModelBoundListener<BindableButtonManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // As in every setter, onMutation runs before the field changes so Epoxy can reject edits to a
    // model it already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbinds first, and only then does the listener receive the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableButtonManualBindingModel_ onUnbind(OnModelUnboundListener<BindableButtonManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The setter and getter pairs that follow share one shape: each setter returns this for
   * chaining, and each getter returns the stored value unchanged.
   */
  public BindableButtonManualBindingModel_ disableMargin(Boolean disableMargin) {
    onMutation();
    this.disableMargin = disableMargin;
    return this;
  }

  public Boolean disableMargin() {
    return disableMargin;
  }

  public BindableButtonManualBindingModel_ isMyDealer(Boolean isMyDealer) {
    onMutation();
    this.isMyDealer = isMyDealer;
    return this;
  }

  public Boolean isMyDealer() {
    return isMyDealer;
  }

  public BindableButtonManualBindingModel_ onClickListener(android.view.View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public android.view.View.OnClickListener onClickListener() {
    return onClickListener;
  }

  public BindableButtonManualBindingModel_ showSideLine(Boolean showSideLine) {
    onMutation();
    this.showSideLine = showSideLine;
    return this;
  }

  public Boolean showSideLine() {
    return showSideLine;
  }

  public BindableButtonManualBindingModel_ isBackgroundGrey(Boolean isBackgroundGrey) {
    onMutation();
    this.isBackgroundGrey = isBackgroundGrey;
    return this;
  }

  public Boolean isBackgroundGrey() {
    return isBackgroundGrey;
  }

  /**
   * The title is stored as given; null or empty text reaches the layout unchanged.
   */
  public BindableButtonManualBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableButtonManualBindingModel_ vikingMode(Boolean vikingMode) {
    onMutation();
    this.vikingMode = vikingMode;
    return this;
  }

  public Boolean vikingMode() {
    return vikingMode;
  }

  /**
   * enabled is a boxed Boolean, so the layout receives null rather than false when it is never
   * set.
   */
  public BindableButtonManualBindingModel_ enabled(Boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public Boolean enabled() {
    return enabled;
  }

  /**
   * The id overrides only narrow the return type to this class, so chained calls keep access to
   * the model's own setters.
   */
  @Override
  public BindableButtonManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableButtonManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(...) has been given another resource.
    return R.layout.list_item_bindable_button_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Writes all eight variables in a fixed order. The first variable the layout does not declare
    // throws, and the variables before it stay written.
    if (!binding.setVariable(BR.disableMargin, disableMargin)) {
      throw new IllegalStateException("The attribute disableMargin was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isMyDealer, isMyDealer)) {
      throw new IllegalStateException("The attribute isMyDealer was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.showSideLine, showSideLine)) {
      throw new IllegalStateException("The attribute showSideLine was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isBackgroundGrey, isBackgroundGrey)) {
      throw new IllegalStateException("The attribute isBackgroundGrey was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vikingMode, vikingMode)) {
      throw new IllegalStateException("The attribute vikingMode was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.enabled, enabled)) {
      throw new IllegalStateException("The attribute enabled was defined in your data binding model (BindableButtonManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, for example when previousModel is
    // null, everything is written.
    if (!(previousModel instanceof BindableButtonManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableButtonManualBindingModel_ that = (BindableButtonManualBindingModel_) previousModel;
    // Each variable is rewritten only when it differs from the previous model. For example,
    // disableMargin true before and after skips the call, while true before and null now writes
    // null.
    if (!Objects.equals(disableMargin, that.disableMargin)) {
      binding.setVariable(BR.disableMargin, disableMargin);
    }
    if (!Objects.equals(isMyDealer, that.isMyDealer)) {
      binding.setVariable(BR.isMyDealer, isMyDealer);
    }
    // Here onClickListener is compared with Objects.equals, whereas equals below only checks
    // whether it is set.
    if (!Objects.equals(onClickListener, that.onClickListener)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
    if (!Objects.equals(showSideLine, that.showSideLine)) {
      binding.setVariable(BR.showSideLine, showSideLine);
    }
    if (!Objects.equals(isBackgroundGrey, that.isBackgroundGrey)) {
      binding.setVariable(BR.isBackgroundGrey, isBackgroundGrey);
    }
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(vikingMode, that.vikingMode)) {
      binding.setVariable(BR.vikingMode, vikingMode);
    }
    if (!Objects.equals(enabled, that.enabled)) {
      binding.setVariable(BR.enabled, enabled);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableButtonManualBindingModel_)) {
      return false;
    }
    // super.equals checks the state held by the base model before this class's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    BindableButtonManualBindingModel_ that = (BindableButtonManualBindingModel_) o;
    // The bound and unbound listeners are compared by presence only.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(disableMargin, that.disableMargin)) {
      return false;
    }
    if (!Objects.equals(isMyDealer, that.isMyDealer)) {
      return false;
    }
    // Two models with different click listeners count as equal as long as both are set.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (!Objects.equals(showSideLine, that.showSideLine)) {
      return false;
    }
    if (!Objects.equals(isBackgroundGrey, that.isBackgroundGrey)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(vikingMode, that.vikingMode)) {
      return false;
    }
    if (!Objects.equals(enabled, that.enabled)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line multiplies by 31 and adds the next value: a listener adds 1 if set and 0 if not,
    // and a null Boolean or title adds 0. With a super hash of 1, both listeners set and
    // disableMargin TRUE (hash 1231): 1*31+1=32, 32*31+1=993, 993*31+1231=32014, and so on.
    // Overflow wraps around.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(disableMargin);
    result = 31 * result + Objects.hashCode(isMyDealer);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(showSideLine);
    result = 31 * result + Objects.hashCode(isBackgroundGrey);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(vikingMode);
    result = 31 * result + Objects.hashCode(enabled);
    return result;
  }

  @Override
  public String toString() {
    // Prints this model's eight attributes, then the base class text.
    return "BindableButtonManualBindingModel_{" +
        "disableMargin=" + disableMargin +
        ", isMyDealer=" + isMyDealer +
        ", onClickListener=" + onClickListener +
        ", showSideLine=" + showSideLine +
        ", isBackgroundGrey=" + isBackgroundGrey +
        ", title=" + title +
        ", vikingMode=" + vikingMode +
        ", enabled=" + enabled + "}" + super.toString();
  }
}
