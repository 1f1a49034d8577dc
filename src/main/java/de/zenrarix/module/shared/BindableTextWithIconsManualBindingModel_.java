/*
 * Describes one list row for an Epoxy controller and pushes its state into a data-binding layout.
 * Fluent setters record title, subtitle, spannable text, icon and visibility values, a click
 * listener and a margin flag, and each setter first calls onMutation. When Epoxy binds a row, the
 * model writes every field into the layout's binding variables, or only the fields that differ
 * from the previously bound model. equals and hashCode compare the same fields so Epoxy's diffing
 * can decide when a row must be rebound. Validation around adding and binding rejects changes made
 * after the model joined a controller.
 */
package de.zenrarix.module.shared;

import android.text.Spannable;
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
 * Row model tied to list_item_bindable_text_with_icons_manual; its builder interface supplies the
 * chainable setters it overrides.
 */
public class BindableTextWithIconsManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTextWithIconsManualBindingModelBuilder {
  /**
   * Lifecycle listeners stored here are compared only by presence (null or not) in equals and
   * hashCode, never by identity.
   */
  private OnModelBoundListener<BindableTextWithIconsManualBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableTextWithIconsManualBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BindableTextWithIconsManualBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BindableTextWithIconsManualBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row content; every value is nullable and is passed to the binding as is, null included.
   */
  private String title;
  private String subtitle;
  private Spannable spannable;
  private Integer leftIcon;
  private Integer rightIcon;
  private Boolean isRightIconVisible;
  /**
   * Compared only by presence in equals, hashCode and partial rebinding.
   */
  private View.OnClickListener onClickListener;
  private Boolean isBackgroundGrey;
  private Boolean disableMargin;

  @Override
  public BindableTextWithIconsManualBindingModel_ id(long id) {
    // Returns this type instead of the superclass type so calls stay chainable on this model.
    super.id(id);
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, so the debug validation runs against a model that is
    // already attached to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before binding so that a field changed after addTo is reported with the row position,
    // rather than silently showing stale diff data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    // The listener runs before the second validation, so a bound listener that changes this model
    // is caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // Superclass unbinding runs first, so the listener sees a holder that has already been
    // released.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ title(String title) {
    // Called before the assignment so Epoxy can reject a change to a model that is already held by
    // a controller before the field changes.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ spannable(Spannable spannable) {
    onMutation();
    this.spannable = spannable;
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ rightIcon(Integer rightIcon) {
    onMutation();
    this.rightIcon = rightIcon;
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ isRightIconVisible(Boolean isRightIconVisible) {
    onMutation();
    this.isRightIconVisible = isRightIconVisible;
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public BindableTextWithIconsManualBindingModel_ disableMargin(Boolean disableMargin) {
    onMutation();
    this.disableMargin = disableMargin;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row; its data variables must match every name set in
    // setDataBindingVariables.
    return de.zenrarix.module.shared.R.layout.list_item_bindable_text_with_icons_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, so a renamed or
    // removed layout variable fails here on first bind, not silently.
    if (!binding.setVariable(de.zenrarix.module.shared.BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.subtitle, subtitle)) {
      throw new IllegalStateException("The attribute subtitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.spannable, spannable)) {
      throw new IllegalStateException("The attribute spannable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.leftIcon, leftIcon)) {
      throw new IllegalStateException("The attribute leftIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.rightIcon, rightIcon)) {
      throw new IllegalStateException("The attribute rightIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.isRightIconVisible, isRightIconVisible)) {
      throw new IllegalStateException("The attribute isRightIconVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.isBackgroundGrey, isBackgroundGrey)) {
      throw new IllegalStateException("The attribute isBackgroundGrey was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(de.zenrarix.module.shared.BR.disableMargin, disableMargin)) {
      throw new IllegalStateException("The attribute disableMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // instanceof is false for null as well as for other model types, so both cases fall back to a
    // full bind of every variable.
    if (!(previousModel instanceof BindableTextWithIconsManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTextWithIconsManualBindingModel_ that = (BindableTextWithIconsManualBindingModel_) previousModel;
    // Null-safe comparison: a variable is set only when its value differs. For example, title "A"
    // against a previous "A" is skipped, but null against "B" sets null. Unlike the full bind,
    // this path ignores the setVariable result.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.title, title);
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.subtitle, subtitle);
    }
    if ((spannable != null ? !spannable.equals(that.spannable) : that.spannable != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.spannable, spannable);
    }
    if ((leftIcon != null ? !leftIcon.equals(that.leftIcon) : that.leftIcon != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.leftIcon, leftIcon);
    }
    if ((rightIcon != null ? !rightIcon.equals(that.rightIcon) : that.rightIcon != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.rightIcon, rightIcon);
    }
    if ((isRightIconVisible != null ? !isRightIconVisible.equals(that.isRightIconVisible) : that.isRightIconVisible != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.isRightIconVisible, isRightIconVisible);
    }
    // Only presence is compared, so replacing one non-null listener with another does not rebind;
    // the layout keeps the earlier listener.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.onClickListener, onClickListener);
    }
    if ((isBackgroundGrey != null ? !isBackgroundGrey.equals(that.isBackgroundGrey) : that.isBackgroundGrey != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.isBackgroundGrey, isBackgroundGrey);
    }
    if ((disableMargin != null ? !disableMargin.equals(that.disableMargin) : that.disableMargin != null)) {
      binding.setVariable(de.zenrarix.module.shared.BR.disableMargin, disableMargin);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BindableTextWithIconsManualBindingModel_)) return false;
    // The superclass comparison covers state it owns, such as the id, before the fields below are
    // checked.
    if (!super.equals(o)) return false;
    BindableTextWithIconsManualBindingModel_ that = (BindableTextWithIconsManualBindingModel_) o;
    // Listeners count only by whether they are set, matching the 1/0 terms in hashCode, so two
    // models with different non-null listeners still compare equal.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (spannable != null ? !spannable.equals(that.spannable) : that.spannable != null) {
      return false;
    }
    if (leftIcon != null ? !leftIcon.equals(that.leftIcon) : that.leftIcon != null) {
      return false;
    }
    if (rightIcon != null ? !rightIcon.equals(that.rightIcon) : that.rightIcon != null) {
      return false;
    }
    if (isRightIconVisible != null ? !isRightIconVisible.equals(that.isRightIconVisible) : that.isRightIconVisible != null) {
      return false;
    }
    // Same presence-only rule as in partial rebinding, which keeps equals and the diff-driven
    // rebind consistent.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (isBackgroundGrey != null ? !isBackgroundGrey.equals(that.isBackgroundGrey) : that.isBackgroundGrey != null) {
      return false;
    }
    if (disableMargin != null ? !disableMargin.equals(that.disableMargin) : that.disableMargin != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + term. A set listener contributes 1 and a null
    // field contributes 0, so models that are equal under equals always produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (spannable != null ? spannable.hashCode() : 0);
    result = 31 * result + (leftIcon != null ? leftIcon.hashCode() : 0);
    result = 31 * result + (rightIcon != null ? rightIcon.hashCode() : 0);
    result = 31 * result + (isRightIconVisible != null ? isRightIconVisible.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (isBackgroundGrey != null ? isBackgroundGrey.hashCode() : 0);
    result = 31 * result + (disableMargin != null ? disableMargin.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; onClickListener is printed through its own
    // toString, and the superclass text is appended last.
    return "BindableTextWithIconsManualBindingModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", spannable=" + spannable
        + ", leftIcon=" + leftIcon
        + ", rightIcon=" + rightIcon
        + ", isRightIconVisible=" + isRightIconVisible
        + ", onClickListener=" + onClickListener
        + ", isBackgroundGrey=" + isBackgroundGrey
        + ", disableMargin=" + disableMargin
        + "}"
        + super.toString();
  }
}
