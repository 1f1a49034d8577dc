/*
 * Holds the values for a static text list item, writes them into the data-binding variables of its
 * layout, and lets Epoxy diff it against earlier models. Each setter calls onMutation before
 * storing, so a change made after the model was added to a controller can be detected. After
 * addTo, handlePreBind and handlePostBind check that the state still matches what was added, and
 * handlePostBind also runs the bound listener. The two-argument setDataBindingVariables rebinds
 * only values that differ from the previous model. It uses the same comparisons as equals and
 * hashCode, so diffing and partial rebinding agree.
 */
package de.zenrarix.module.shared;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implements the builder interface so callers can chain calls; the interface setters return the
 * builder type, while the set-prefixed methods return this concrete class.
 */
public class BindableTextStaticBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTextStaticBindingModelBuilder {
  /**
   * Optional lifecycle callbacks; equals and hashCode consider only whether each is set, not which
   * instance it holds.
   */
  private OnModelBoundListener<BindableTextStaticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableTextStaticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BindableTextStaticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BindableTextStaticBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Values pushed into the layout variables of the same names; all are reference types, so null is
   * a possible value and is handed to the binding as is.
   */
  private String text;
  private Boolean transparentBackground;
  private Drawable drawable;
  private Boolean lessTopPadding;
  private Boolean smallFont;
  private View.OnClickListener onClick;
  private Boolean hasZenrarixColor;
  private Boolean redColor;
  private Boolean hasGrayColor;

  @Override
  public BindableTextStaticBindingModelBuilder hasGrayColor(Boolean hasGrayColor) {
    // onMutation runs before the field changes so Epoxy can flag a model that is altered after it
    // was added to a controller.
    onMutation();
    this.hasGrayColor = hasGrayColor;
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // Delegates to EpoxyModel, which stores the id used to match this model with its counterpart
    // across diffs.
    super.id(id);
    return this;
  }

  @Override
  public BindableTextStaticBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTextStaticBindingModelBuilder lessTopPadding(Boolean lessTopPadding) {
    onMutation();
    this.lessTopPadding = lessTopPadding;
    return this;
  }

  @Override
  public BindableTextStaticBindingModelBuilder redColor(Boolean redColor) {
    onMutation();
    this.redColor = redColor;
    return this;
  }

  @Override
  public BindableTextStaticBindingModelBuilder text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public BindableTextStaticBindingModelBuilder transparentBackground(Boolean transparentBackground) {
    onMutation();
    this.transparentBackground = transparentBackground;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the superclass adds the model to the controller, addWithDebugValidation performs
    // Epoxy's debug checks on that addition; the later validateStateHasNotChangedSinceAdded calls
    // rely on it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails with this message if any state changed between adding the model and binding it, for
    // example a setter called on the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // The bound listener runs once binding is done; the check after it catches a listener or bind
    // step that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Superclass unbinding runs first, so the unbound listener sees the holder after the model's
    // own unbind step.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Same effect as text(String), but returns this concrete type so model-specific methods stay
   * chainable.
   */
  public BindableTextStaticBindingModel_ setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public BindableTextStaticBindingModel_ setTransparentBackground(Boolean transparentBackground) {
    onMutation();
    this.transparentBackground = transparentBackground;
    return this;
  }

  public BindableTextStaticBindingModel_ setLessTopPadding(Boolean lessTopPadding) {
    onMutation();
    this.lessTopPadding = lessTopPadding;
    return this;
  }

  public BindableTextStaticBindingModel_ setRedColor(Boolean redColor) {
    onMutation();
    this.redColor = redColor;
    return this;
  }

  public BindableTextStaticBindingModel_ setHasGrayColor(Boolean hasGrayColor) {
    onMutation();
    this.hasGrayColor = hasGrayColor;
    return this;
  }

  /**
   * Same as id(long) under a distinct name, returning this concrete type.
   */
  public BindableTextStaticBindingModel_ setIdLong(long id) {
    super.id(id);
    return this;
  }

  public BindableTextStaticBindingModel_ setIdChars(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout whose binding class receives the variables set below.
    return R.layout.list_item_bindable_text_static;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, so a missing
    // variable fails loudly at bind time.
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.transparentBackground, transparentBackground)) {
      throw new IllegalStateException("The attribute transparentBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.drawable, drawable)) {
      throw new IllegalStateException("The attribute drawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lessTopPadding, lessTopPadding)) {
      throw new IllegalStateException("The attribute lessTopPadding was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.smallFont, smallFont)) {
      throw new IllegalStateException("The attribute smallFont was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasZenrarixColor, hasZenrarixColor)) {
      throw new IllegalStateException("The attribute hasZenrarixColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.redColor, redColor)) {
      throw new IllegalStateException("The attribute redColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasGrayColor, hasGrayColor)) {
      throw new IllegalStateException("The attribute hasGrayColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every variable is set
    // in full.
    if (!(previousModel instanceof BindableTextStaticBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTextStaticBindingModel_ that = (BindableTextStaticBindingModel_) previousModel;
    // Null-safe inequality: null against null keeps the old value, while null against "a" or "a"
    // against "b" triggers a rebind; the same pattern is used for each Boolean below.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      binding.setVariable(BR.text, text);
    }
    if ((transparentBackground != null ? !transparentBackground.equals(that.transparentBackground) : that.transparentBackground != null)) {
      binding.setVariable(BR.transparentBackground, transparentBackground);
    }
    // Drawables are compared only by being null or not, so replacing one non-null drawable with
    // another does not rebind it here.
    if ((drawable == null) != (that.drawable == null)) {
      binding.setVariable(BR.drawable, drawable);
    }
    if ((lessTopPadding != null ? !lessTopPadding.equals(that.lessTopPadding) : that.lessTopPadding != null)) {
      binding.setVariable(BR.lessTopPadding, lessTopPadding);
    }
    if ((smallFont != null ? !smallFont.equals(that.smallFont) : that.smallFont != null)) {
      binding.setVariable(BR.smallFont, smallFont);
    }
    // Click listeners get the same null-only comparison, so a new non-null listener replacing an
    // old one is not pushed to the binding on this path.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
    if ((hasZenrarixColor != null ? !hasZenrarixColor.equals(that.hasZenrarixColor) : that.hasZenrarixColor != null)) {
      binding.setVariable(BR.hasZenrarixColor, hasZenrarixColor);
    }
    if ((redColor != null ? !redColor.equals(that.redColor) : that.redColor != null)) {
      binding.setVariable(BR.redColor, redColor);
    }
    if ((hasGrayColor != null ? !hasGrayColor.equals(that.hasGrayColor) : that.hasGrayColor != null)) {
      binding.setVariable(BR.hasGrayColor, hasGrayColor);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object o) {
    // Identity short-circuits; after that, type and the superclass state must match before this
    // model's own fields are compared.
    if (o == this) return true;
    if (!(o instanceof BindableTextStaticBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableTextStaticBindingModel_ that = (BindableTextStaticBindingModel_) o;
    // Listeners count only by presence, matching hashCode, which adds 1 or 0 for each.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((transparentBackground != null ? !transparentBackground.equals(that.transparentBackground) : that.transparentBackground != null)) {
      return false;
    }
    // Drawable equality is presence only, mirroring the partial rebind above, so models that
    // compare equal also skip rebinding it.
    if ((drawable == null) != (that.drawable == null)) {
      return false;
    }
    if ((lessTopPadding != null ? !lessTopPadding.equals(that.lessTopPadding) : that.lessTopPadding != null)) {
      return false;
    }
    if ((smallFont != null ? !smallFont.equals(that.smallFont) : that.smallFont != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if ((hasZenrarixColor != null ? !hasZenrarixColor.equals(that.hasZenrarixColor) : that.hasZenrarixColor != null)) {
      return false;
    }
    if ((redColor != null ? !redColor.equals(that.redColor) : that.redColor != null)) {
      return false;
    }
    if ((hasGrayColor != null ? !hasGrayColor.equals(that.hasGrayColor) : that.hasGrayColor != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields that equals checks with the usual 31 multiplier, using 1 or 0 for the
    // listeners, drawable and onClick. Models that are equal therefore always produce equal
    // hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (transparentBackground != null ? transparentBackground.hashCode() : 0);
    result = 31 * result + (drawable != null ? 1 : 0);
    result = 31 * result + (lessTopPadding != null ? lessTopPadding.hashCode() : 0);
    result = 31 * result + (smallFont != null ? smallFont.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (hasZenrarixColor != null ? hasZenrarixColor.hashCode() : 0);
    result = 31 * result + (redColor != null ? redColor.hashCode() : 0);
    result = 31 * result + (hasGrayColor != null ? hasGrayColor.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the bindable values first, then appends the superclass description.
    return "BindableTextStaticBindingModel_{"
        + "text=" + text
        + ", transparentBackground=" + transparentBackground
        + ", drawable=" + drawable
        + ", lessTopPadding=" + lessTopPadding
        + ", smallFont=" + smallFont
        + ", onClick=" + onClick
        + ", hasZenrarixColor=" + hasZenrarixColor
        + ", redColor=" + redColor
        + ", hasGrayColor=" + hasGrayColor
        + "}"
        + super.toString();
  }
}
