/*
 * Describes one list row for an Epoxy-driven list: a title with optional styling flags, an
 * optional edit button and its label, all shown through a data-binding layout. Callers configure
 * the row through chained setters, and each setter calls onMutation before storing its value, so
 * Epoxy can reject or detect changes made after the model was added to a controller. When the row
 * is bound, the values are written into the layout's binding variables: all of them at once, or,
 * if Epoxy supplies a previous model of this class, only those that differ. equals and hashCode
 * look at the same values, so Epoxy's diffing counts the edit click listener only by whether it is
 * set.
 */
package de.zenrarix.module.shared;

import android.text.SpannableString;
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
 * Offers two sets of setters: the builder-interface methods return the interface type, and each
 * delegates to a matching _2 method that returns this class. The _2 methods are where the mutation
 * check runs.
 */
public class BindableStaticTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableStaticTitleBindingModelBuilder {
  /**
   * Only whether each of these four listener fields is null counts in equals and hashCode. When
   * set, the bound listener runs after binding and the unbound listener runs after unbinding.
   */
  private OnModelBoundListener<BindableStaticTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableStaticTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BindableStaticTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BindableStaticTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each value below goes to the layout variable of the same name. The Boolean fields are boxed,
   * so null is a third state that is passed to the binding as it is.
   */
  private String title;
  private Boolean blackColor;
  private Boolean lessBottomPadding;
  private Boolean transparentBackground;
  private Boolean hasEditButton;
  private SpannableString editTitle;
  private View.OnClickListener onEditClicked;

  /**
   * Like the other builder setters, it delegates to its _2 counterpart so onMutation runs in one
   * place.
   */
  @Override
  public BindableStaticTitleBindingModelBuilder blackColor(Boolean blackColor) {
    blackColor_2(blackColor);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModelBuilder editTitle(SpannableString editTitle) {
    editTitle_2(editTitle);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModelBuilder hasEditButton(Boolean hasEditButton) {
    hasEditButton_2(hasEditButton);
    return this;
  }

  /**
   * Unlike the CharSequence overload, this returns EpoxyModel, so a chain that starts here cannot
   * reach the builder setters without a cast.
   */
  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModel_ id(CharSequence id) {
    id_6(id);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModelBuilder lessBottomPadding(Boolean lessBottomPadding) {
    lessBottomPadding_2(lessBottomPadding);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModelBuilder onEditClicked(View.OnClickListener onClick) {
    onEditClicked_2(onClick);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModelBuilder title(String title) {
    title_2(title);
    return this;
  }

  @Override
  public BindableStaticTitleBindingModelBuilder transparentBackground(Boolean transparentBackground) {
    transparentBackground_2(transparentBackground);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first; addWithDebugValidation then gives the pre-bind and
    // post-bind checks the state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Throws if any setter ran between addTo and this bind. It relies on every setter calling
    // onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // causes the "during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is told, and the same holder is passed to
    // the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public BindableStaticTitleBindingModel_ title_2(String title) {
    // onMutation comes before the write, so any objection to changing an added model is raised
    // while the field still holds its old value.
    onMutation();
    this.title = title;
    return this;
  }

  public BindableStaticTitleBindingModel_ blackColor_2(Boolean blackColor) {
    onMutation();
    this.blackColor = blackColor;
    return this;
  }

  public BindableStaticTitleBindingModel_ lessBottomPadding_2(Boolean lessBottomPadding) {
    onMutation();
    this.lessBottomPadding = lessBottomPadding;
    return this;
  }

  public BindableStaticTitleBindingModel_ transparentBackground_2(Boolean transparentBackground) {
    onMutation();
    this.transparentBackground = transparentBackground;
    return this;
  }

  public BindableStaticTitleBindingModel_ hasEditButton_2(Boolean hasEditButton) {
    onMutation();
    this.hasEditButton = hasEditButton;
    return this;
  }

  public BindableStaticTitleBindingModel_ editTitle_2(SpannableString editTitle) {
    onMutation();
    this.editTitle = editTitle;
    return this;
  }

  public BindableStaticTitleBindingModel_ onEditClicked_2(View.OnClickListener onEditClicked) {
    onMutation();
    this.onEditClicked = onEditClicked;
    return this;
  }

  /**
   * Forwards to the base id setter and returns this class, so chained calls keep the concrete
   * type.
   */
  public BindableStaticTitleBindingModel_ id_5(long id) {
    super.id(id);
    return this;
  }

  public BindableStaticTitleBindingModel_ id_6(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare every variable set below, or the full bind throws.
    return R.layout.list_item_bindable_static_title;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and that becomes an
    // IllegalStateException. The first missing name stops the remaining assignments, so later
    // variables keep their old values.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.blackColor, blackColor)) {
      throw new IllegalStateException("The attribute blackColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.lessBottomPadding, lessBottomPadding)) {
      throw new IllegalStateException("The attribute lessBottomPadding was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.transparentBackground, transparentBackground)) {
      throw new IllegalStateException("The attribute transparentBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasEditButton, hasEditButton)) {
      throw new IllegalStateException("The attribute hasEditButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.editTitle, editTitle)) {
      throw new IllegalStateException("The attribute editTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onEditClicked, onEditClicked)) {
      throw new IllegalStateException("The attribute onEditClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every variable is set and checked,
    // as in the one-argument version.
    if (!(previousModel instanceof BindableStaticTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableStaticTitleBindingModel_ that = (BindableStaticTitleBindingModel_) previousModel;
    // A value is written only when it differs from the previous model's, and two nulls count as
    // equal. For example, a title of "A" against a previous "A" writes nothing, while "A" against
    // null writes "A". The setVariable results are not checked on this path.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, this.title);
    }
    if ((blackColor != null ? !blackColor.equals(that.blackColor) : that.blackColor != null)) {
      binding.setVariable(BR.blackColor, this.blackColor);
    }
    if ((lessBottomPadding != null ? !lessBottomPadding.equals(that.lessBottomPadding) : that.lessBottomPadding != null)) {
      binding.setVariable(BR.lessBottomPadding, this.lessBottomPadding);
    }
    if ((transparentBackground != null ? !transparentBackground.equals(that.transparentBackground) : that.transparentBackground != null)) {
      binding.setVariable(BR.transparentBackground, this.transparentBackground);
    }
    if ((hasEditButton != null ? !hasEditButton.equals(that.hasEditButton) : that.hasEditButton != null)) {
      binding.setVariable(BR.hasEditButton, this.hasEditButton);
    }
    if ((editTitle != null ? !editTitle.equals(that.editTitle) : that.editTitle != null)) {
      binding.setVariable(BR.editTitle, this.editTitle);
    }
    // The listener is compared only by nullness, so swapping one non-null listener for another is
    // not treated as a change here. Going from null to non-null, or back, is written.
    if ((onEditClicked == null) != (that.onEditClicked == null)) {
      binding.setVariable(BR.onEditClicked, this.onEditClicked);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BindableStaticTitleBindingModel_)) return false;
    // The base class compares its own model state first; a mismatch there ends the comparison
    // before any field here is checked.
    if (!super.equals(o)) return false;
    BindableStaticTitleBindingModel_ that = (BindableStaticTitleBindingModel_) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners still compare equal.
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
    // The display values are compared with null-tolerant equals in the same order as they are
    // bound. editTitle uses SpannableString's own equals.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (blackColor != null ? !blackColor.equals(that.blackColor) : that.blackColor != null) {
      return false;
    }
    if (lessBottomPadding != null ? !lessBottomPadding.equals(that.lessBottomPadding) : that.lessBottomPadding != null) {
      return false;
    }
    if (transparentBackground != null ? !transparentBackground.equals(that.transparentBackground) : that.transparentBackground != null) {
      return false;
    }
    if (hasEditButton != null ? !hasEditButton.equals(that.hasEditButton) : that.hasEditButton != null) {
      return false;
    }
    if (editTitle != null ? !editTitle.equals(that.editTitle) : that.editTitle != null) {
      return false;
    }
    if ((onEditClicked == null) != (that.onEditClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, each value adds its own hash, and the total is
    // folded with the multiplier 31 in field order. For example, if the base hash were 0 and only
    // title were set with hash h, the four listener steps leave 0, title gives h, and the six
    // later steps give h·31⁶, wrapping on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (blackColor != null ? blackColor.hashCode() : 0);
    _result = 31 * _result + (lessBottomPadding != null ? lessBottomPadding.hashCode() : 0);
    _result = 31 * _result + (transparentBackground != null ? transparentBackground.hashCode() : 0);
    _result = 31 * _result + (hasEditButton != null ? hasEditButton.hashCode() : 0);
    _result = 31 * _result + (editTitle != null ? editTitle.hashCode() : 0);
    _result = 31 * _result + (onEditClicked != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four listener fields are left out, and the base model's toString follows the closing
    // brace.
    return "BindableStaticTitleBindingModel_{"
        + "title=" + title
         + ", blackColor=" + blackColor
         + ", lessBottomPadding=" + lessBottomPadding
         + ", transparentBackground=" + transparentBackground
         + ", hasEditButton=" + hasEditButton
         + ", editTitle=" + editTitle
         + ", onEditClicked=" + onEditClicked
        + "}"
        + super.toString();
  }
}
