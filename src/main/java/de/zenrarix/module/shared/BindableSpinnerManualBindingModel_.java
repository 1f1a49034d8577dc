/*
 * Describes a spinner row whose content is supplied piece by piece: the list of entries, a title,
 * a selected position, a hint, two flags and a selection listener, each written into the layout's
 * data binding under its own variable. Callers chain the setters, add the model to an
 * EpoxyController, and Epoxy binds it either fully, where every variable is set and a missing one
 * throws, or against the previously bound model, where only changed values are written. addTo
 * enables debug validation, which compares hashCode() at add time with its value around binding,
 * so no value may change once the model is added. The three listeners count toward equality only
 * by being set or not.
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
 * Epoxy model for R.layout.list_item_bindable_spinner_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableSpinnerManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableSpinnerManualBindingModelBuilder {
  /**
   * Run by handlePostBind after each bind; null skips the callback.
   */
  private OnModelBoundListener<BindableSpinnerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Run by unbind after the superclass's unbind step; null skips the callback.
   */
  private OnModelUnboundListener<BindableSpinnerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Held by reference, not copied: changing the list's contents after addTo changes hashCode, and
   * the next bind check fails.
   */
  private java.util.List<String> items;
  private String title;
  /**
   * Like hideTitle and disabled it is boxed, so it may be null; null is passed to the binding
   * unchanged, and Objects.equals treats two nulls as equal.
   */
  private Integer selection;
  private Boolean hideTitle;
  private Boolean disabled;
  /**
   * equals and hashCode weigh this only by presence, but the partial rebind compares it with
   * Objects.equals.
   */
  private android.widget.AdapterView.OnItemSelectedListener onItemSelected;
  private String hint;

  public BindableSpinnerManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the recorded state reflects the model as registered.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if any of the values fed into hashCode() changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the post-bind check, so changes it makes to this model are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableSpinnerManualBindingModel_ onBind(OnModelBoundListener<BindableSpinnerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation before each assignment lets Epoxy reject the change when the model was already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbinds first, and then the listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableSpinnerManualBindingModel_ onUnbind(OnModelUnboundListener<BindableSpinnerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableSpinnerManualBindingModel_ items(java.util.List<String> items) {
    onMutation();
    // Keeps the caller's list itself, so later edits to that list become edits to this model.
    this.items = items;
    return this;
  }

  public java.util.List<String> items() {
    return items;
  }

  public BindableSpinnerManualBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableSpinnerManualBindingModel_ selection(Integer selection) {
    onMutation();
    this.selection = selection;
    return this;
  }

  public Integer selection() {
    return selection;
  }

  public BindableSpinnerManualBindingModel_ hideTitle(Boolean hideTitle) {
    onMutation();
    this.hideTitle = hideTitle;
    return this;
  }

  public Boolean hideTitle() {
    return hideTitle;
  }

  public BindableSpinnerManualBindingModel_ disabled(Boolean disabled) {
    onMutation();
    this.disabled = disabled;
    return this;
  }

  public Boolean disabled() {
    return disabled;
  }

  public BindableSpinnerManualBindingModel_ onItemSelected(android.widget.AdapterView.OnItemSelectedListener onItemSelected) {
    onMutation();
    this.onItemSelected = onItemSelected;
    return this;
  }

  public android.widget.AdapterView.OnItemSelectedListener onItemSelected() {
    return onItemSelected;
  }

  public BindableSpinnerManualBindingModel_ hint(String hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return hint;
  }

  /**
   * The id, layout and spanSizeOverride overrides forward to the superclass and return this class
   * so chains keep the typed setters.
   */
  @Override
  public BindableSpinnerManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableSpinnerManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(...) picks another layout.
    return R.layout.list_item_bindable_spinner_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in declaration order, and the first one the layout lacks throws, leaving
    // the ones before it already set on the binding.
    if (!binding.setVariable(BR.items, items)) {
      throw new IllegalStateException("The attribute items was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.selection, selection)) {
      throw new IllegalStateException("The attribute selection was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hideTitle, hideTitle)) {
      throw new IllegalStateException("The attribute hideTitle was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.disabled, disabled)) {
      throw new IllegalStateException("The attribute disabled was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onItemSelected, onItemSelected)) {
      throw new IllegalStateException("The attribute onItemSelected was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hint, hint)) {
      throw new IllegalStateException("The attribute hint was defined in your data binding model (BindableSpinnerManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With a previous model of another class there is nothing to compare, so all seven variables
    // are set through the full path.
    if (!(previousModel instanceof BindableSpinnerManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableSpinnerManualBindingModel_ that = (BindableSpinnerManualBindingModel_) previousModel;
    // Each value is compared and written separately, so changing only title writes only BR.title.
    // List.equals compares element by element, so a new list holding the same strings writes
    // nothing.
    if (!Objects.equals(items, that.items)) {
      binding.setVariable(BR.items, items);
    }
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(selection, that.selection)) {
      binding.setVariable(BR.selection, selection);
    }
    if (!Objects.equals(hideTitle, that.hideTitle)) {
      binding.setVariable(BR.hideTitle, hideTitle);
    }
    if (!Objects.equals(disabled, that.disabled)) {
      binding.setVariable(BR.disabled, disabled);
    }
    // Compared with Objects.equals here, so a different listener instance is written whenever this
    // path runs, even though equals treats the two models as equal on this field.
    if (!Objects.equals(onItemSelected, that.onItemSelected)) {
      binding.setVariable(BR.onItemSelected, onItemSelected);
    }
    if (!Objects.equals(hint, that.hint)) {
      binding.setVariable(BR.hint, hint);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableSpinnerManualBindingModel_)) {
      return false;
    }
    // The superclass's state is compared before the seven values.
    if (!super.equals(o)) {
      return false;
    }
    BindableSpinnerManualBindingModel_ that = (BindableSpinnerManualBindingModel_) o;
    // The bound and unbound listeners count only by presence.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(items, that.items)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(selection, that.selection)) {
      return false;
    }
    if (!Objects.equals(hideTitle, that.hideTitle)) {
      return false;
    }
    if (!Objects.equals(disabled, that.disabled)) {
      return false;
    }
    // Presence only: two different non-null selection listeners leave the models equal, while
    // every other value is compared by content.
    if ((onItemSelected == null) != (that.onItemSelected == null)) {
      return false;
    }
    if (!Objects.equals(hint, that.hint)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with super.hashCode() = 0, every value null except onItemSelected, result stays
    // 0 up to that line, becomes 1 there, and ends as 31 after hint.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(items);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(selection);
    result = 31 * result + Objects.hashCode(hideTitle);
    result = 31 * result + Objects.hashCode(disabled);
    result = 31 * result + (onItemSelected != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(hint);
    return result;
  }

  @Override
  public String toString() {
    // Prints onItemSelected in its own string form, while the bound and unbound listeners are left
    // out.
    return "BindableSpinnerManualBindingModel_{" +
        "items=" + items +
        ", title=" + title +
        ", selection=" + selection +
        ", hideTitle=" + hideTitle +
        ", disabled=" + disabled +
        ", onItemSelected=" + onItemSelected +
        ", hint=" + hint + "}" + super.toString();
  }
}
