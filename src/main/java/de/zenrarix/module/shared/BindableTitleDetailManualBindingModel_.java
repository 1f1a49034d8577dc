/*
 * Describes a list row with three data binding variables: content, unit and backgroundDrawable.
 * Setters record each value after onMutation(), and bind pushes them into the layout binding,
 * either all at once or, when a view is rebound from a model of this class, only those that
 * differ. The bound listener runs after the values are set and the unbound one after the base
 * unbind. equals and hashCode cover the three values and whether each listener is set, which the
 * debug state checks depend on.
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
 * Epoxy model for R.layout.list_item_bindable_title_detail_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableTitleDetailManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTitleDetailManualBindingModelBuilder {
  /**
   * Only whether each listener is null enters equals and hashCode; which listener object is set
   * does not.
   */
  private OnModelBoundListener<BindableTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * All three may be null; they are passed to the binding as they are. content and unit may be
   * styled text, not just Strings.
   */
  private CharSequence content;
  private CharSequence unit;
  private android.graphics.drawable.Drawable backgroundDrawable;

  public BindableTitleDetailManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before any variable is set; a setter called after addTo makes it fail with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listener first, check second: a listener that alters the model during bind is caught with the
   * second message.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableTitleDetailManualBindingModel_ onBind(OnModelBoundListener<BindableTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind runs first, so the listener gets the holder after the base class has handled it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableTitleDetailManualBindingModel_ onUnbind(OnModelUnboundListener<BindableTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation() precedes each write so Epoxy can reject changes to a model already added to a
   * controller.
   */
  public BindableTitleDetailManualBindingModel_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  public BindableTitleDetailManualBindingModel_ unit(CharSequence unit) {
    onMutation();
    this.unit = unit;
    return this;
  }

  public CharSequence unit() {
    return unit;
  }

  public BindableTitleDetailManualBindingModel_ backgroundDrawable(android.graphics.drawable.Drawable backgroundDrawable) {
    onMutation();
    this.backgroundDrawable = backgroundDrawable;
    return this;
  }

  public android.graphics.drawable.Drawable backgroundDrawable() {
    return backgroundDrawable;
  }

  /**
   * Delegates to the base id and returns this class, so setters such as content() can still follow
   * in a chain.
   */
  @Override
  public BindableTitleDetailManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableTitleDetailManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_title_detail_manual;
  }

  /**
   * Each setVariable returns false when the layout has no variable with that id, and that is
   * turned into an exception. Variables are set in the order content, unit, backgroundDrawable,
   * and the first missing one stops the rest.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.content, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (BindableTitleDetailManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.unit, unit)) {
      throw new IllegalStateException("The attribute unit was defined in your data binding model (BindableTitleDetailManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.backgroundDrawable, backgroundDrawable)) {
      throw new IllegalStateException("The attribute backgroundDrawable was defined in your data binding model (BindableTitleDetailManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebind path: a previous model of another class, or null, gets the full bind; otherwise only
   * values that differ are set. Objects.equals calls the new value's equals, so a new String
   * content of "5" against an old SpannableString "5" counts as changed, since String.equals only
   * matches Strings, and is written again.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableTitleDetailManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTitleDetailManualBindingModel_ that = (BindableTitleDetailManualBindingModel_) previousModel;
    if (!Objects.equals(content, that.content)) {
      binding.setVariable(BR.content, content);
    }
    if (!Objects.equals(unit, that.unit)) {
      binding.setVariable(BR.unit, unit);
    }
    if (!Objects.equals(backgroundDrawable, that.backgroundDrawable)) {
      binding.setVariable(BR.backgroundDrawable, backgroundDrawable);
    }
  }

  /**
   * Equal only when the base fields, listener presence and all three values match; two nulls
   * match, so a model with no unit equals one with no unit on that field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableTitleDetailManualBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableTitleDetailManualBindingModel_ that = (BindableTitleDetailManualBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(content, that.content)) {
      return false;
    }
    if (!Objects.equals(unit, that.unit)) {
      return false;
    }
    if (!Objects.equals(backgroundDrawable, that.backgroundDrawable)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models share a code. Five terms follow the base hash, so with every
   * term 0 the result is the base hash times 31 to the fifth, 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(content);
    result = 31 * result + Objects.hashCode(unit);
    result = 31 * result + Objects.hashCode(backgroundDrawable);
    return result;
  }

  /**
   * Prints only the three bound values, then the base class text.
   */
  @Override
  public String toString() {
    return "BindableTitleDetailManualBindingModel_{" +
        "content=" + content +
        ", unit=" + unit +
        ", backgroundDrawable=" + backgroundDrawable + "}" + super.toString();
  }
}
