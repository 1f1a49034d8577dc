/*
 * Describes one row for the text edit layout with a progress indicator. It stores values for
 * fifteen layout variables, writes them into the ViewDataBinding on bind, and defines equals and
 * hashCode so Epoxy can tell changed rows from unchanged ones. Callers chain the setters, each of
 * which calls onMutation first, and hand the model to an EpoxyController with addTo. handlePreBind
 * and handlePostBind then check that the state has not changed since that point. The one-argument
 * bind sets every variable and throws if the layout lacks one. The overload given a previous model
 * of this class sets only the variables that differ, and compares three callback fields by
 * presence alone.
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
 * Epoxy model for R.layout.list_item_bindable_text_edit_with_progress_indicator: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableTextEditWithProgressIndicatorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTextEditWithProgressIndicatorBindingModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind. equals and hashCode count only
   * whether it is set.
   */
  private OnModelBoundListener<BindableTextEditWithProgressIndicatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback that unbind runs after the superclass work. Only its presence counts in
   * equals and hashCode.
   */
  private OnModelUnboundListener<BindableTextEditWithProgressIndicatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Boxed attributes start as null and are passed to the layout as null until they are set.
   */
  private Integer inputType;
  private Integer lines;
  /**
   * listener, touchListener and changeListener are compared only by whether they are null, both in
   * equals and in the incremental bind.
   */
  private androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener;
  private String hint;
  private String text;
  /**
   * Compared with Objects.equals both in equals and in the incremental bind, so a new watcher
   * instance counts as a change.
   */
  private android.text.TextWatcher textWatcher;
  private String hintWithoutTranslation;
  private Boolean enabled;
  private String errorText;
  /**
   * The only primitive attribute. It defaults to false, and its boxed hash is 1231 for true and
   * 1237 for false.
   */
  private boolean showSideline;
  private android.text.InputFilter inputFilter;
  private android.view.View.OnTouchListener touchListener;
  private Integer maxLength;
  private androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener;
  /**
   * Boxed, so it has three states (null, true and false), and each is passed to the layout as is.
   */
  private Boolean displayProgressIndicator;

  /**
   * Starts with every boxed attribute null and showSideline false. The layout comes from
   * getDefaultLayout unless layout() is called.
   */
  public BindableTextEditWithProgressIndicatorBindingModel_() {
    super();
  }

  /**
   * Registers the model with the controller and then lets Epoxy record the state that the later
   * validation checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports the given message when the state differs from the state recorded at addTo, which
   * catches setter calls made after the model was handed over.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check. Changes the listener makes to this model are
   * therefore reported as made during the bind call.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener, and null removes it. onMutation runs first, as it does
   * for every attribute.
   */
  public BindableTextEditWithProgressIndicatorBindingModel_ onBind(OnModelBoundListener<BindableTextEditWithProgressIndicatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the optional listener is called.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Replaces any earlier unbound listener. Because only presence counts in equals, replacing one
   * non-null listener with another leaves the model equal.
   */
  public BindableTextEditWithProgressIndicatorBindingModel_ onUnbind(OnModelUnboundListener<BindableTextEditWithProgressIndicatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter calls onMutation, assigns the field and returns this for chaining. The
   * view changes only at the next bind.
   */
  public BindableTextEditWithProgressIndicatorBindingModel_ inputType(Integer inputType) {
    onMutation();
    this.inputType = inputType;
    return this;
  }

  /**
   * Getters return the stored field, so boxed attributes may return null.
   */
  public Integer inputType() {
    return inputType;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ lines(Integer lines) {
    onMutation();
    this.lines = lines;
    return this;
  }

  public Integer lines() {
    return lines;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ listener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener() {
    return listener;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ hint(String hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return hint;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ textWatcher(android.text.TextWatcher textWatcher) {
    onMutation();
    this.textWatcher = textWatcher;
    return this;
  }

  public android.text.TextWatcher textWatcher() {
    return textWatcher;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ hintWithoutTranslation(String hintWithoutTranslation) {
    onMutation();
    this.hintWithoutTranslation = hintWithoutTranslation;
    return this;
  }

  public String hintWithoutTranslation() {
    return hintWithoutTranslation;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ enabled(Boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public Boolean enabled() {
    return enabled;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ errorText(String errorText) {
    onMutation();
    this.errorText = errorText;
    return this;
  }

  public String errorText() {
    return errorText;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ showSideline(boolean showSideline) {
    onMutation();
    this.showSideline = showSideline;
    return this;
  }

  public boolean showSideline() {
    return showSideline;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ inputFilter(android.text.InputFilter inputFilter) {
    onMutation();
    this.inputFilter = inputFilter;
    return this;
  }

  public android.text.InputFilter inputFilter() {
    return inputFilter;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ touchListener(android.view.View.OnTouchListener touchListener) {
    onMutation();
    this.touchListener = touchListener;
    return this;
  }

  public android.view.View.OnTouchListener touchListener() {
    return touchListener;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ maxLength(Integer maxLength) {
    onMutation();
    this.maxLength = maxLength;
    return this;
  }

  public Integer maxLength() {
    return maxLength;
  }

  public BindableTextEditWithProgressIndicatorBindingModel_ changeListener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener) {
    onMutation();
    this.changeListener = changeListener;
    return this;
  }

  public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener() {
    return changeListener;
  }

  /**
   * Setting null here is different from setting false: Objects.equals treats the two as different
   * values, so switching between them counts as a change on rebind.
   */
  public BindableTextEditWithProgressIndicatorBindingModel_ displayProgressIndicator(Boolean displayProgressIndicator) {
    onMutation();
    this.displayProgressIndicator = displayProgressIndicator;
    return this;
  }

  public Boolean displayProgressIndicator() {
    return displayProgressIndicator;
  }

  /**
   * The id, layout and spanSizeOverride overrides only call the superclass and narrow the return
   * type so a chain keeps this class's setters.
   */
  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides getDefaultLayout. The replacement layout must declare all fifteen variables, or the
   * full bind throws.
   */
  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableTextEditWithProgressIndicatorBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_text_edit_with_progress_indicator;
  }

  /**
   * Sets all fifteen variables in a fixed order. A false return from setVariable means the layout
   * has no variable with that id, and it becomes an IllegalStateException naming the attribute,
   * after the earlier variables have already been set. Null fields are still set, which replaces
   * values left from a previous bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.inputType, inputType)) {
      throw new IllegalStateException("The attribute inputType was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lines, lines)) {
      throw new IllegalStateException("The attribute lines was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hint, hint)) {
      throw new IllegalStateException("The attribute hint was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.textWatcher, textWatcher)) {
      throw new IllegalStateException("The attribute textWatcher was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hintWithoutTranslation, hintWithoutTranslation)) {
      throw new IllegalStateException("The attribute hintWithoutTranslation was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.enabled, enabled)) {
      throw new IllegalStateException("The attribute enabled was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.errorText, errorText)) {
      throw new IllegalStateException("The attribute errorText was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.showSideline, showSideline)) {
      throw new IllegalStateException("The attribute showSideline was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.inputFilter, inputFilter)) {
      throw new IllegalStateException("The attribute inputFilter was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.touchListener, touchListener)) {
      throw new IllegalStateException("The attribute touchListener was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.maxLength, maxLength)) {
      throw new IllegalStateException("The attribute maxLength was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.changeListener, changeListener)) {
      throw new IllegalStateException("The attribute changeListener was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.displayProgressIndicator, displayProgressIndicator)) {
      throw new IllegalStateException("The attribute displayProgressIndicator was defined in your data binding model (BindableTextEditWithProgressIndicatorBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Runs the full bind when previousModel is another class. Otherwise it sets only the variables
   * that changed, and the return values of setVariable are ignored. listener, touchListener and
   * changeListener are compared only by presence. For example, with previous listener A and new
   * listener B, both non-null, (B == null) != (A == null) is false != false, which is false, so
   * BR.listener is not set and the binding keeps A.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableTextEditWithProgressIndicatorBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTextEditWithProgressIndicatorBindingModel_ that = (BindableTextEditWithProgressIndicatorBindingModel_) previousModel;
    if (!Objects.equals(inputType, that.inputType)) {
      binding.setVariable(BR.inputType, inputType);
    }
    if (!Objects.equals(lines, that.lines)) {
      binding.setVariable(BR.lines, lines);
    }
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(BR.listener, listener);
    }
    if (!Objects.equals(hint, that.hint)) {
      binding.setVariable(BR.hint, hint);
    }
    if (!Objects.equals(text, that.text)) {
      binding.setVariable(BR.text, text);
    }
    if (!Objects.equals(textWatcher, that.textWatcher)) {
      binding.setVariable(BR.textWatcher, textWatcher);
    }
    if (!Objects.equals(hintWithoutTranslation, that.hintWithoutTranslation)) {
      binding.setVariable(BR.hintWithoutTranslation, hintWithoutTranslation);
    }
    if (!Objects.equals(enabled, that.enabled)) {
      binding.setVariable(BR.enabled, enabled);
    }
    if (!Objects.equals(errorText, that.errorText)) {
      binding.setVariable(BR.errorText, errorText);
    }
    if (!Objects.equals(showSideline, that.showSideline)) {
      binding.setVariable(BR.showSideline, showSideline);
    }
    if (!Objects.equals(inputFilter, that.inputFilter)) {
      binding.setVariable(BR.inputFilter, inputFilter);
    }
    if ((touchListener == null) != (that.touchListener == null)) {
      binding.setVariable(BR.touchListener, touchListener);
    }
    if (!Objects.equals(maxLength, that.maxLength)) {
      binding.setVariable(BR.maxLength, maxLength);
    }
    if ((changeListener == null) != (that.changeListener == null)) {
      binding.setVariable(BR.changeListener, changeListener);
    }
    // A change from null to false sets the variable, because Objects.equals(null, false) is false.
    if (!Objects.equals(displayProgressIndicator, that.displayProgressIndicator)) {
      binding.setVariable(BR.displayProgressIndicator, displayProgressIndicator);
    }
  }

  /**
   * Checks identity, type and superclass state first. The five callback fields (the bound and
   * unbound listeners, listener, touchListener and changeListener) compare only null against
   * non-null. Every other field uses Objects.equals, where null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableTextEditWithProgressIndicatorBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableTextEditWithProgressIndicatorBindingModel_ that = (BindableTextEditWithProgressIndicatorBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(inputType, that.inputType)) {
      return false;
    }
    if (!Objects.equals(lines, that.lines)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (!Objects.equals(hint, that.hint)) {
      return false;
    }
    if (!Objects.equals(text, that.text)) {
      return false;
    }
    if (!Objects.equals(textWatcher, that.textWatcher)) {
      return false;
    }
    if (!Objects.equals(hintWithoutTranslation, that.hintWithoutTranslation)) {
      return false;
    }
    if (!Objects.equals(enabled, that.enabled)) {
      return false;
    }
    if (!Objects.equals(errorText, that.errorText)) {
      return false;
    }
    if (!Objects.equals(showSideline, that.showSideline)) {
      return false;
    }
    if (!Objects.equals(inputFilter, that.inputFilter)) {
      return false;
    }
    if ((touchListener == null) != (that.touchListener == null)) {
      return false;
    }
    if (!Objects.equals(maxLength, that.maxLength)) {
      return false;
    }
    if ((changeListener == null) != (that.changeListener == null)) {
      return false;
    }
    if (!Objects.equals(displayProgressIndicator, that.displayProgressIndicator)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models always hash the same. Callback fields add 1 when set and 0
   * when not, and each step is result = 31 * result + h. For example, displayProgressIndicator
   * adds 0 for null and 1231 for true, so the final step turns a running value r into 31 * r or 31
   * * r + 1231. Overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(inputType);
    result = 31 * result + Objects.hashCode(lines);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(hint);
    result = 31 * result + Objects.hashCode(text);
    result = 31 * result + Objects.hashCode(textWatcher);
    result = 31 * result + Objects.hashCode(hintWithoutTranslation);
    result = 31 * result + Objects.hashCode(enabled);
    result = 31 * result + Objects.hashCode(errorText);
    result = 31 * result + Objects.hashCode(showSideline);
    result = 31 * result + Objects.hashCode(inputFilter);
    result = 31 * result + (touchListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(maxLength);
    result = 31 * result + (changeListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(displayProgressIndicator);
    return result;
  }

  /**
   * Prints every attribute field but neither bound nor unbound listener, then appends the
   * superclass text.
   */
  @Override
  public String toString() {
    return "BindableTextEditWithProgressIndicatorBindingModel_{" +
        "inputType=" + inputType +
        ", lines=" + lines +
        ", listener=" + listener +
        ", hint=" + hint +
        ", text=" + text +
        ", textWatcher=" + textWatcher +
        ", hintWithoutTranslation=" + hintWithoutTranslation +
        ", enabled=" + enabled +
        ", errorText=" + errorText +
        ", showSideline=" + showSideline +
        ", inputFilter=" + inputFilter +
        ", touchListener=" + touchListener +
        ", maxLength=" + maxLength +
        ", changeListener=" + changeListener +
        ", displayProgressIndicator=" + displayProgressIndicator +
        "}" + super.toString();
  }
}
