/*
 * Epoxy row model that carries a hint, a text and a text-change callback and hands them to the
 * layout's data binding variables. The filterSearchItem function creates it, runs the caller's
 * setters and then calls addTo. Its own setters call onMutation first, and both bind hooks check
 * that the state is unchanged since adding. Binding writes all three variables in full, or only
 * those that differ from a previous model of this class. equals and hashCode use the same fields,
 * so Epoxy can tell whether a row must be rebound.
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
 * Epoxy model for R.layout.list_item_filter_search_item: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class FilterSearchItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FilterSearchItemBindingModelBuilder {
  /**
   * These optional callbacks run after each bind and after each unbind. They count in equals and
   * hashCode only as present or absent.
   */
  private OnModelBoundListener<FilterSearchItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterSearchItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private CharSequence hint;
  private CharSequence text;
  private androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener;

  public FilterSearchItemBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo registers the model, addWithDebugValidation ties it to the controller. The
    // later validateStateHasNotChangedSinceAdded calls can then detect changes made after this
    // point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before any layout variable is set, so a setter called on this model after addTo is
    // caught here with the row's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the variables are set, and the second state check follows it.
    // A listener that changes this model's fields is therefore caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public FilterSearchItemBindingModel_ onBind(OnModelBoundListener<FilterSearchItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment, so Epoxy can refuse the change when the model has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind finishes its work before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public FilterSearchItemBindingModel_ onUnbind(OnModelUnboundListener<FilterSearchItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public FilterSearchItemBindingModel_ hint(CharSequence hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public CharSequence hint() {
    return hint;
  }

  public FilterSearchItemBindingModel_ text(CharSequence text) {
    onMutation();
    this.text = text;
    return this;
  }

  public CharSequence text() {
    return text;
  }

  public FilterSearchItemBindingModel_ changeListener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener) {
    onMutation();
    this.changeListener = changeListener;
    return this;
  }

  public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener() {
    return changeListener;
  }

  @Override
  public FilterSearchItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterSearchItemBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout(...) call has set another resource. A layout passed to layout() must
    // declare the same three variables, or the full bind below throws.
    return R.layout.list_item_filter_search_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false result from setVariable means the inflated layout has no variable for that id. The
    // mismatch then surfaces as an IllegalStateException on a full bind instead of a row silently
    // missing its hint.
    if (!binding.setVariable(BR.hint, hint)) {
      throw new IllegalStateException("The attribute hint was defined in your data binding model (FilterSearchItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (FilterSearchItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.changeListener, changeListener)) {
      throw new IllegalStateException("The attribute changeListener was defined in your data binding model (FilterSearchItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With a previous model of another class nothing can be compared, so all three variables are
    // written in full.
    if (!(previousModel instanceof FilterSearchItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FilterSearchItemBindingModel_ that = (FilterSearchItemBindingModel_) previousModel;
    // Example: the previous model has hint "Name" and text "a", and the new one has hint "Name"
    // and text "ab", so only BR.text is written. The results of setVariable are not checked on
    // this path.
    if (!Objects.equals(hint, that.hint)) {
      binding.setVariable(BR.hint, hint);
    }
    if (!Objects.equals(text, that.text)) {
      binding.setVariable(BR.text, text);
    }
    // Here changeListener is compared by Objects.equals, so a different listener instance is
    // written. This happens even though equals below counts any two non-null listeners as equal.
    if (!Objects.equals(changeListener, that.changeListener)) {
      binding.setVariable(BR.changeListener, changeListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilterSearchItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FilterSearchItemBindingModel_ that = (FilterSearchItemBindingModel_) o;
    // Two models with different non-null bound listeners still compare equal. Replacing one lambda
    // with another therefore does not by itself make Epoxy treat the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(hint, that.hint)) {
      return false;
    }
    if (!Objects.equals(text, that.text)) {
      return false;
    }
    if ((changeListener == null) != (that.changeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike, with each listener adding 1
    // or 0. Example: with no bound or unbound listener, hint and text null and a changeListener
    // set, the five steps add 0, 0, 0, 0 and 1 after each multiplication by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(hint);
    result = 31 * result + Objects.hashCode(text);
    result = 31 * result + (changeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterSearchItemBindingModel_{" +
        "hint=" + hint +
        ", text=" + text +
        ", changeListener=" + changeListener + "}" + super.toString();
  }
}
