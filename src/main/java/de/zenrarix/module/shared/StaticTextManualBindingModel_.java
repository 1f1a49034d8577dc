/*
 * Holds the display attributes for one static text row and hands them to a data-bound layout.
 * Callers set attributes through chained setters, each of which calls onMutation before storing,
 * and then add the model to an EpoxyController. On bind, Epoxy calls one of the two
 * setDataBindingVariables overloads. The full one writes all nine variables and fails if the
 * layout lacks any of them. The other compares against the previously bound model and writes only
 * the changed ones. equals and hashCode cover the same attributes, so Epoxy's diffing can decide
 * when a row must be rebound and its debug checks can detect a model changed after being added.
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
 * Epoxy model for R.layout.list_item_static_text_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class StaticTextManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StaticTextManualBindingModelBuilder {
  /**
   * Listeners take part in equals and hashCode only as set or unset, not by identity.
   */
  private OnModelBoundListener<StaticTextManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StaticTextManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Boxed Boolean attributes may be null. Null is written to the layout variable as is and
   * compares equal only to another null.
   */
  private Boolean hasForeground;
  private android.graphics.drawable.Drawable foregroundDrawable;
  private Boolean hasZenrarixColor;
  private String text;
  private Boolean transparentBackground;
  private android.graphics.drawable.Drawable drawable;
  private Boolean smallFont;
  private Boolean lessTopPadding;
  private android.view.View.OnClickListener onClick;

  public StaticTextManualBindingModel_() {
    super();
  }

  /**
   * The base add runs first, then debug validation registration, which records the model's state
   * so the later bind hooks can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails when the model's state differs from what was recorded at add time, which catches
    // setters called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model makes the
   * second validation fail with the during-bind message.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StaticTextManualBindingModel_ onBind(OnModelBoundListener<StaticTextManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before every field write. In Epoxy it rejects changes to a model that is
    // already in a controller, so set all attributes before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the listener is called after the base class's own unbind
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public StaticTextManualBindingModel_ onUnbind(OnModelUnboundListener<StaticTextManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public StaticTextManualBindingModel_ hasForeground(Boolean hasForeground) {
    onMutation();
    this.hasForeground = hasForeground;
    return this;
  }

  /**
   * Getters only return the stored value and give null for any attribute never set.
   */
  public Boolean hasForeground() {
    return hasForeground;
  }

  public StaticTextManualBindingModel_ foregroundDrawable(android.graphics.drawable.Drawable foregroundDrawable) {
    onMutation();
    this.foregroundDrawable = foregroundDrawable;
    return this;
  }

  public android.graphics.drawable.Drawable foregroundDrawable() {
    return foregroundDrawable;
  }

  public StaticTextManualBindingModel_ hasZenrarixColor(Boolean hasZenrarixColor) {
    onMutation();
    this.hasZenrarixColor = hasZenrarixColor;
    return this;
  }

  public Boolean hasZenrarixColor() {
    return hasZenrarixColor;
  }

  public StaticTextManualBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  public StaticTextManualBindingModel_ transparentBackground(Boolean transparentBackground) {
    onMutation();
    this.transparentBackground = transparentBackground;
    return this;
  }

  public Boolean transparentBackground() {
    return transparentBackground;
  }

  public StaticTextManualBindingModel_ drawable(android.graphics.drawable.Drawable drawable) {
    onMutation();
    this.drawable = drawable;
    return this;
  }

  public android.graphics.drawable.Drawable drawable() {
    return drawable;
  }

  public StaticTextManualBindingModel_ smallFont(Boolean smallFont) {
    onMutation();
    this.smallFont = smallFont;
    return this;
  }

  public Boolean smallFont() {
    return smallFont;
  }

  public StaticTextManualBindingModel_ lessTopPadding(Boolean lessTopPadding) {
    onMutation();
    this.lessTopPadding = lessTopPadding;
    return this;
  }

  public Boolean lessTopPadding() {
    return lessTopPadding;
  }

  /**
   * equals compares the click listener only by presence, so swapping one non-null listener for
   * another does not make two models differ.
   */
  public StaticTextManualBindingModel_ onClick(android.view.View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public android.view.View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The id, layout and span size overrides delegate to the base class and only narrow the return
   * type, so chains keep the concrete model type.
   */
  @Override
  public StaticTextManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StaticTextManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * This layout is used unless layout(int) was called with another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_static_text_manual;
  }

  /**
   * Writes every attribute in a fixed order. setVariable returns false when the layout declares no
   * variable for that BR id. The first such miss throws, and the variables before it are left
   * already written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.hasForeground, hasForeground)) {
      throw new IllegalStateException("The attribute hasForeground was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.foregroundDrawable, foregroundDrawable)) {
      throw new IllegalStateException("The attribute foregroundDrawable was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasZenrarixColor, hasZenrarixColor)) {
      throw new IllegalStateException("The attribute hasZenrarixColor was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.transparentBackground, transparentBackground)) {
      throw new IllegalStateException("The attribute transparentBackground was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.drawable, drawable)) {
      throw new IllegalStateException("The attribute drawable was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.smallFont, smallFont)) {
      throw new IllegalStateException("The attribute smallFont was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lessTopPadding, lessTopPadding)) {
      throw new IllegalStateException("The attribute lessTopPadding was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (StaticTextManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so every
    // variable is written through the full overload.
    if (!(previousModel instanceof StaticTextManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StaticTextManualBindingModel_ that = (StaticTextManualBindingModel_) previousModel;
    // Each attribute is rewritten only when it differs from the previous model's value by
    // Objects.equals. On this path the boolean result of setVariable is not checked.
    if (!Objects.equals(hasForeground, that.hasForeground)) {
      binding.setVariable(BR.hasForeground, hasForeground);
    }
    if (!Objects.equals(foregroundDrawable, that.foregroundDrawable)) {
      binding.setVariable(BR.foregroundDrawable, foregroundDrawable);
    }
    if (!Objects.equals(hasZenrarixColor, that.hasZenrarixColor)) {
      binding.setVariable(BR.hasZenrarixColor, hasZenrarixColor);
    }
    if (!Objects.equals(text, that.text)) {
      binding.setVariable(BR.text, text);
    }
    if (!Objects.equals(transparentBackground, that.transparentBackground)) {
      binding.setVariable(BR.transparentBackground, transparentBackground);
    }
    if (!Objects.equals(drawable, that.drawable)) {
      binding.setVariable(BR.drawable, drawable);
    }
    if (!Objects.equals(smallFont, that.smallFont)) {
      binding.setVariable(BR.smallFont, smallFont);
    }
    if (!Objects.equals(lessTopPadding, that.lessTopPadding)) {
      binding.setVariable(BR.lessTopPadding, lessTopPadding);
    }
    if (!Objects.equals(onClick, that.onClick)) {
      binding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StaticTextManualBindingModel_)) {
      return false;
    }
    // Base class equality must hold before any attribute is compared.
    if (!super.equals(o)) {
      return false;
    }
    StaticTextManualBindingModel_ that = (StaticTextManualBindingModel_) o;
    // Two models that each hold some bound listener compare equal here even if the listeners
    // differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(hasForeground, that.hasForeground)) {
      return false;
    }
    if (!Objects.equals(foregroundDrawable, that.foregroundDrawable)) {
      return false;
    }
    if (!Objects.equals(hasZenrarixColor, that.hasZenrarixColor)) {
      return false;
    }
    if (!Objects.equals(text, that.text)) {
      return false;
    }
    if (!Objects.equals(transparentBackground, that.transparentBackground)) {
      return false;
    }
    if (!Objects.equals(drawable, that.drawable)) {
      return false;
    }
    if (!Objects.equals(smallFont, that.smallFont)) {
      return false;
    }
    if (!Objects.equals(lessTopPadding, that.lessTopPadding)) {
      return false;
    }
    // Here onClick is compared only by presence, while the partial setDataBindingVariables
    // compares it with Objects.equals.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with a multiply-by-31 step, in the same order and on the
    // same terms as equals, so presence flags add 0 or 1. Example: if super.hashCode() is 0, a
    // bound listener is set and there is no unbound listener, the first two steps give 31 * (31 *
    // 0 + 1) + 0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(hasForeground);
    result = 31 * result + Objects.hashCode(foregroundDrawable);
    result = 31 * result + Objects.hashCode(hasZenrarixColor);
    result = 31 * result + Objects.hashCode(text);
    result = 31 * result + Objects.hashCode(transparentBackground);
    result = 31 * result + Objects.hashCode(drawable);
    result = 31 * result + Objects.hashCode(smallFont);
    result = 31 * result + Objects.hashCode(lessTopPadding);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so the base fields follow the
    // attribute list.
    return "StaticTextManualBindingModel_{" +
        "hasForeground=" + hasForeground +
        ", foregroundDrawable=" + foregroundDrawable +
        ", hasZenrarixColor=" + hasZenrarixColor +
        ", text=" + text +
        ", transparentBackground=" + transparentBackground +
        ", drawable=" + drawable +
        ", smallFont=" + smallFont +
        ", lessTopPadding=" + lessTopPadding +
        ", onClick=" + onClick + "}" + super.toString();
  }
}
