/*
 * Describes one row of a data binding list for the text edit layout. It holds a value for each
 * layout variable, copies those values into the ViewDataBinding when a row is bound, and defines
 * equals and hashCode so Epoxy can tell changed rows from unchanged ones. Callers chain the
 * setters, each of which calls onMutation before assigning, and then hand the model to an
 * EpoxyController with addTo. handlePreBind and handlePostBind check that the state has not
 * changed since then. The callback fields listener, onFocusChange and touchListener,
 * changeListener and the bound and unbound listeners count only by presence in equality; the value
 * fields count by content.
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
 * Epoxy model for R.layout.list_item_bindable_text_edit_mvrx: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableTextEditMvrxBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTextEditMvrxBindingModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind. equals and hashCode look only at
   * whether it is set, not at which instance it is.
   */
  private OnModelBoundListener<BindableTextEditMvrxBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback that unbind runs after the superclass work. As with the bound listener, only
   * its presence affects equals and hashCode.
   */
  private OnModelUnboundListener<BindableTextEditMvrxBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The boxed attributes stay null until their setter is called. A null value is still passed to
   * the layout variable on a full bind.
   */
  private Integer inputType;
  private Integer lines;
  /**
   * In equals and hashCode this field is compared only by whether it is null. When rebinding
   * against a previous model it is compared with Objects.equals, so a different non-null instance
   * is still pushed to the binding.
   */
  private androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener;
  private String hint;
  private android.view.View.OnFocusChangeListener onFocusChange;
  private String text;
  private String hexTagColor;
  private Integer maxLines;
  /**
   * Unlike listener, onFocusChange, touchListener and changeListener, this field is compared with
   * Objects.equals in equals and hashCode. Two models holding different watcher instances are
   * therefore unequal unless the watcher type overrides equals.
   */
  private android.text.TextWatcher textWatcher;
  private String hintWithoutTranslation;
  private Boolean enabled;
  private String errorText;
  /**
   * This is the only primitive attribute, so it defaults to false and can never be null.
   * Objects.equals and Objects.hashCode box it, which makes its hash contribution 1231 for true
   * and 1237 for false.
   */
  private boolean showSideline;
  private String setTextForced;
  /**
   * Compared with Objects.equals everywhere, the same as the value fields, so a new filter
   * instance makes the model unequal.
   */
  private android.text.InputFilter inputFilter;
  /**
   * Counted only by presence in equals and hashCode, like listener and onFocusChange.
   */
  private android.view.View.OnTouchListener touchListener;
  private Integer maxLength;
  /**
   * This is a separate layout variable from listener even though both have the OnTextChanged type.
   * Each one is set on its own BR id.
   */
  private androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener;
  private Integer iMeOptions;

  /**
   * Starts with every boxed attribute null and showSideline false. The layout comes from
   * getDefaultLayout unless layout() is called.
   */
  public BindableTextEditMvrxBindingModel_() {
    super();
  }

  /**
   * Registers the model with the controller and then lets Epoxy record the state that the later
   * validateStateHasNotChangedSinceAdded checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports the given message when the model's state differs from the state recorded at addTo,
   * which catches setter calls made after the model was handed over. The holder and view arguments
   * are not used here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check. As a result, a listener that changes this model
   * during the callback is reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener, and passing null removes it. onMutation runs first so
   * that the change passes through Epoxy's mutation check like any attribute change.
   */
  public BindableTextEditMvrxBindingModel_ onBind(OnModelBoundListener<BindableTextEditMvrxBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the optional listener, so the listener sees the holder after
   * Epoxy's own cleanup.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Replaces any earlier unbound listener, and null removes it. Because equals counts only
   * presence, swapping one non-null listener for another leaves the model equal.
   */
  public BindableTextEditMvrxBindingModel_ onUnbind(OnModelUnboundListener<BindableTextEditMvrxBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every attribute setter follows the same pattern: call onMutation, assign the field, and return
   * this for chaining. None of them touches the view, which changes only at the next bind.
   */
  public BindableTextEditMvrxBindingModel_ inputType(Integer inputType) {
    onMutation();
    this.inputType = inputType;
    return this;
  }

  /**
   * Getters return the stored field as is, so boxed attributes may return null.
   */
  public Integer inputType() {
    return inputType;
  }

  public BindableTextEditMvrxBindingModel_ lines(Integer lines) {
    onMutation();
    this.lines = lines;
    return this;
  }

  public Integer lines() {
    return lines;
  }

  public BindableTextEditMvrxBindingModel_ listener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener() {
    return listener;
  }

  public BindableTextEditMvrxBindingModel_ hint(String hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return hint;
  }

  public BindableTextEditMvrxBindingModel_ onFocusChange(android.view.View.OnFocusChangeListener onFocusChange) {
    onMutation();
    this.onFocusChange = onFocusChange;
    return this;
  }

  public android.view.View.OnFocusChangeListener onFocusChange() {
    return onFocusChange;
  }

  /**
   * text and setTextForced are separate layout variables. What each one does to the view is
   * decided by the layout, not by this model.
   */
  public BindableTextEditMvrxBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  public BindableTextEditMvrxBindingModel_ hexTagColor(String hexTagColor) {
    onMutation();
    this.hexTagColor = hexTagColor;
    return this;
  }

  public String hexTagColor() {
    return hexTagColor;
  }

  public BindableTextEditMvrxBindingModel_ maxLines(Integer maxLines) {
    onMutation();
    this.maxLines = maxLines;
    return this;
  }

  public Integer maxLines() {
    return maxLines;
  }

  public BindableTextEditMvrxBindingModel_ textWatcher(android.text.TextWatcher textWatcher) {
    onMutation();
    this.textWatcher = textWatcher;
    return this;
  }

  public android.text.TextWatcher textWatcher() {
    return textWatcher;
  }

  public BindableTextEditMvrxBindingModel_ hintWithoutTranslation(String hintWithoutTranslation) {
    onMutation();
    this.hintWithoutTranslation = hintWithoutTranslation;
    return this;
  }

  public String hintWithoutTranslation() {
    return hintWithoutTranslation;
  }

  public BindableTextEditMvrxBindingModel_ enabled(Boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public Boolean enabled() {
    return enabled;
  }

  public BindableTextEditMvrxBindingModel_ errorText(String errorText) {
    onMutation();
    this.errorText = errorText;
    return this;
  }

  public String errorText() {
    return errorText;
  }

  /**
   * Takes a primitive, so unlike the boxed setters this attribute cannot be reset to null.
   */
  public BindableTextEditMvrxBindingModel_ showSideline(boolean showSideline) {
    onMutation();
    this.showSideline = showSideline;
    return this;
  }

  public boolean showSideline() {
    return showSideline;
  }

  public BindableTextEditMvrxBindingModel_ setTextForced(String setTextForced) {
    onMutation();
    this.setTextForced = setTextForced;
    return this;
  }

  public String setTextForced() {
    return setTextForced;
  }

  public BindableTextEditMvrxBindingModel_ inputFilter(android.text.InputFilter inputFilter) {
    onMutation();
    this.inputFilter = inputFilter;
    return this;
  }

  public android.text.InputFilter inputFilter() {
    return inputFilter;
  }

  public BindableTextEditMvrxBindingModel_ touchListener(android.view.View.OnTouchListener touchListener) {
    onMutation();
    this.touchListener = touchListener;
    return this;
  }

  public android.view.View.OnTouchListener touchListener() {
    return touchListener;
  }

  public BindableTextEditMvrxBindingModel_ maxLength(Integer maxLength) {
    onMutation();
    this.maxLength = maxLength;
    return this;
  }

  public Integer maxLength() {
    return maxLength;
  }

  public BindableTextEditMvrxBindingModel_ changeListener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener) {
    onMutation();
    this.changeListener = changeListener;
    return this;
  }

  public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener() {
    return changeListener;
  }

  public BindableTextEditMvrxBindingModel_ iMeOptions(Integer iMeOptions) {
    onMutation();
    this.iMeOptions = iMeOptions;
    return this;
  }

  public Integer iMeOptions() {
    return iMeOptions;
  }

  /**
   * The id, layout and spanSizeOverride overrides do no work of their own beyond the superclass
   * call. They narrow the return type so a chain keeps access to this class's attribute setters.
   */
  @Override
  public BindableTextEditMvrxBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTextEditMvrxBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableTextEditMvrxBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableTextEditMvrxBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableTextEditMvrxBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableTextEditMvrxBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides getDefaultLayout. Any layout chosen here must still declare every variable that
   * setDataBindingVariables sets, or the full bind throws.
   */
  @Override
  public BindableTextEditMvrxBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableTextEditMvrxBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_text_edit_mvrx;
  }

  /**
   * Sets all nineteen variables in a fixed order. setVariable returns false when the layout has no
   * variable with that id, and each false becomes an IllegalStateException naming the attribute. A
   * layout missing one variable therefore fails on bind, after the variables before it have been
   * set. Null fields are still set, which replaces any value left from an earlier bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.inputType, inputType)) {
      throw new IllegalStateException("The attribute inputType was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lines, lines)) {
      throw new IllegalStateException("The attribute lines was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hint, hint)) {
      throw new IllegalStateException("The attribute hint was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onFocusChange, onFocusChange)) {
      throw new IllegalStateException("The attribute onFocusChange was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hexTagColor, hexTagColor)) {
      throw new IllegalStateException("The attribute hexTagColor was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.maxLines, maxLines)) {
      throw new IllegalStateException("The attribute maxLines was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.textWatcher, textWatcher)) {
      throw new IllegalStateException("The attribute textWatcher was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hintWithoutTranslation, hintWithoutTranslation)) {
      throw new IllegalStateException("The attribute hintWithoutTranslation was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.enabled, enabled)) {
      throw new IllegalStateException("The attribute enabled was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.errorText, errorText)) {
      throw new IllegalStateException("The attribute errorText was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.showSideline, showSideline)) {
      throw new IllegalStateException("The attribute showSideline was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.setTextForced, setTextForced)) {
      throw new IllegalStateException("The attribute setTextForced was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.inputFilter, inputFilter)) {
      throw new IllegalStateException("The attribute inputFilter was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.touchListener, touchListener)) {
      throw new IllegalStateException("The attribute touchListener was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.maxLength, maxLength)) {
      throw new IllegalStateException("The attribute maxLength was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.changeListener, changeListener)) {
      throw new IllegalStateException("The attribute changeListener was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iMeOptions, iMeOptions)) {
      throw new IllegalStateException("The attribute iMeOptions was defined in your data binding model (BindableTextEditMvrxBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Used when a view that showed previousModel is rebound. If the previous model is another class,
   * the full path runs. Otherwise only variables whose values differ by Objects.equals are set.
   * For example, with previous text "a" and new text "b" and everything else equal, only BR.text
   * is set. The return values of setVariable are ignored on this path.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableTextEditMvrxBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTextEditMvrxBindingModel_ that = (BindableTextEditMvrxBindingModel_) previousModel;
    if (!Objects.equals(inputType, that.inputType)) {
      binding.setVariable(BR.inputType, inputType);
    }
    if (!Objects.equals(lines, that.lines)) {
      binding.setVariable(BR.lines, lines);
    }
    if (!Objects.equals(listener, that.listener)) {
      binding.setVariable(BR.listener, listener);
    }
    if (!Objects.equals(hint, that.hint)) {
      binding.setVariable(BR.hint, hint);
    }
    if (!Objects.equals(onFocusChange, that.onFocusChange)) {
      binding.setVariable(BR.onFocusChange, onFocusChange);
    }
    if (!Objects.equals(text, that.text)) {
      binding.setVariable(BR.text, text);
    }
    if (!Objects.equals(hexTagColor, that.hexTagColor)) {
      binding.setVariable(BR.hexTagColor, hexTagColor);
    }
    if (!Objects.equals(maxLines, that.maxLines)) {
      binding.setVariable(BR.maxLines, maxLines);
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
    if (!Objects.equals(setTextForced, that.setTextForced)) {
      binding.setVariable(BR.setTextForced, setTextForced);
    }
    if (!Objects.equals(inputFilter, that.inputFilter)) {
      binding.setVariable(BR.inputFilter, inputFilter);
    }
    if (!Objects.equals(touchListener, that.touchListener)) {
      binding.setVariable(BR.touchListener, touchListener);
    }
    if (!Objects.equals(maxLength, that.maxLength)) {
      binding.setVariable(BR.maxLength, maxLength);
    }
    if (!Objects.equals(changeListener, that.changeListener)) {
      binding.setVariable(BR.changeListener, changeListener);
    }
    if (!Objects.equals(iMeOptions, that.iMeOptions)) {
      binding.setVariable(BR.iMeOptions, iMeOptions);
    }
  }

  /**
   * Checks identity, type and superclass state before the fields. The callback fields compare only
   * null against non-null, so two models with different non-null focus listeners are equal. Value
   * fields use Objects.equals, where null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableTextEditMvrxBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableTextEditMvrxBindingModel_ that = (BindableTextEditMvrxBindingModel_) o;
    // Only presence matters here: both set or both unset passes the check.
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
    if ((onFocusChange == null) != (that.onFocusChange == null)) {
      return false;
    }
    if (!Objects.equals(text, that.text)) {
      return false;
    }
    if (!Objects.equals(hexTagColor, that.hexTagColor)) {
      return false;
    }
    if (!Objects.equals(maxLines, that.maxLines)) {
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
    if (!Objects.equals(setTextForced, that.setTextForced)) {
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
    if (!Objects.equals(iMeOptions, that.iMeOptions)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models always hash the same. Each step is result =
   * 31 * result + h, and the callback fields add 1 when set and 0 when not. For example, starting
   * from 0 with only the bound listener set, the first two steps give 31 * 0 + 1 = 1 and then 31 *
   * 1 + 0 = 31. Int overflow wraps silently, so large results stay deterministic.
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
    result = 31 * result + (onFocusChange != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(text);
    result = 31 * result + Objects.hashCode(hexTagColor);
    result = 31 * result + Objects.hashCode(maxLines);
    result = 31 * result + Objects.hashCode(textWatcher);
    result = 31 * result + Objects.hashCode(hintWithoutTranslation);
    result = 31 * result + Objects.hashCode(enabled);
    result = 31 * result + Objects.hashCode(errorText);
    result = 31 * result + Objects.hashCode(showSideline);
    result = 31 * result + Objects.hashCode(setTextForced);
    result = 31 * result + Objects.hashCode(inputFilter);
    result = 31 * result + (touchListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(maxLength);
    result = 31 * result + (changeListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(iMeOptions);
    return result;
  }

  /**
   * Prints every attribute field but not the bound and unbound listeners, then appends the
   * superclass text. Callback fields print through their own toString.
   */
  @Override
  public String toString() {
    return "BindableTextEditMvrxBindingModel_{" +
        "inputType=" + inputType +
        ", lines=" + lines +
        ", listener=" + listener +
        ", hint=" + hint +
        ", onFocusChange=" + onFocusChange +
        ", text=" + text +
        ", hexTagColor=" + hexTagColor +
        ", maxLines=" + maxLines +
        ", textWatcher=" + textWatcher +
        ", hintWithoutTranslation=" + hintWithoutTranslation +
        ", enabled=" + enabled +
        ", errorText=" + errorText +
        ", showSideline=" + showSideline +
        ", setTextForced=" + setTextForced +
        ", inputFilter=" + inputFilter +
        ", touchListener=" + touchListener +
        ", maxLength=" + maxLength +
        ", changeListener=" + changeListener +
        ", iMeOptions=" + iMeOptions + "}" + super.toString();
  }
}
