/*
 * Describes a list row for one tag colour, bound through a data-binding layout with three
 * variables: the colour as a string, a click listener and a used flag. Its setters call onMutation
 * before storing a value, so changes after the model is added to an Epoxy controller are caught by
 * the checks before and after binding. Binding writes all three variables, or only the changed
 * ones when a previous model of this class is supplied. equals and hashCode use the colour string
 * and flag by value and the listener only by nullness.
 */
package de.zenrarix.module.shared;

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
 * Implements no builder interface, so its setters take the field names and return this class
 * directly. Only id(long) goes through an id_5 helper.
 */
public class BindableTagColorItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<BindableTagColorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableTagColorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BindableTagColorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BindableTagColorItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * These three values feed the layout variables of the same names. Because isColorUsed is a boxed
   * Boolean, null is passed through as a third state.
   */
  private String hexTagColor;
  private View.OnClickListener onTagColorClicked;
  private Boolean isColorUsed;

  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first, then addWithDebugValidation sets up the comparison used by the
    // bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Throws if hexTagColor, onTagColorClicked or isColorUsed was set after addTo and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // The bound listener runs before the final check, so a listener that changes this model causes
    // the "during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public BindableTagColorItemBindingModel_ hexTagColor(String hexTagColor) {
    // onMutation runs before the field write, so the check sees the model as it was before the
    // change.
    onMutation();
    this.hexTagColor = hexTagColor;
    return this;
  }

  public BindableTagColorItemBindingModel_ onTagColorClicked(View.OnClickListener onTagColorClicked) {
    onMutation();
    this.onTagColorClicked = onTagColorClicked;
    return this;
  }

  public BindableTagColorItemBindingModel_ isColorUsed(Boolean isColorUsed) {
    onMutation();
    this.isColorUsed = isColorUsed;
    return this;
  }

  public BindableTagColorItemBindingModel_ id_5(long id) {
    super.id(id);
    return this;
  }

  /**
   * Overrides the base CharSequence id setter with this class as the return type, so chained calls
   * keep the concrete setters.
   */
  public BindableTagColorItemBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_tag_color_item;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // A false result means the layout lacks that variable, and that becomes an
    // IllegalStateException. Assignments after the first missing name do not happen.
    if (!binding.setVariable(BR.hexTagColor, hexTagColor)) {
      throw new IllegalStateException("The attribute hexTagColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onTagColorClicked, onTagColorClicked)) {
      throw new IllegalStateException("The attribute onTagColorClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isColorUsed, isColorUsed)) {
      throw new IllegalStateException("The attribute isColorUsed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // Without a comparable previous model, this falls back to setting and checking every variable.
    if (!(previousModel instanceof BindableTagColorItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTagColorItemBindingModel_ that = (BindableTagColorItemBindingModel_) previousModel;
    // Only values that differ from the previous model's are written, and two nulls count as equal.
    // For example, "#FF0000" against the same string writes nothing.
    if ((hexTagColor != null ? !hexTagColor.equals(that.hexTagColor) : that.hexTagColor != null)) {
      binding.setVariable(BR.hexTagColor, this.hexTagColor);
    }
    // The listener is compared only by whether it is set, so replacing one non-null listener with
    // another is not treated as a change.
    if ((onTagColorClicked == null) != (that.onTagColorClicked == null)) {
      binding.setVariable(BR.onTagColorClicked, this.onTagColorClicked);
    }
    if ((isColorUsed != null ? !isColorUsed.equals(that.isColorUsed) : that.isColorUsed != null)) {
      binding.setVariable(BR.isColorUsed, this.isColorUsed);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BindableTagColorItemBindingModel_)) return false;
    // The base class's own state is compared before the fields below.
    if (!super.equals(o)) return false;
    BindableTagColorItemBindingModel_ that = (BindableTagColorItemBindingModel_) o;
    // Each listener counts only by nullness, as does onTagColorClicked further down.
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
    if (hexTagColor != null ? !hexTagColor.equals(that.hexTagColor) : that.hexTagColor != null) {
      return false;
    }
    if ((onTagColorClicked == null) != (that.onTagColorClicked == null)) {
      return false;
    }
    if (isColorUsed != null ? !isColorUsed.equals(that.isColorUsed) : that.isColorUsed != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Follows the same order and rules as equals: listeners add 1 or 0, the colour string and flag
    // add their own hashes, and the total is folded with 31. For example, if the base hash were 0
    // and only isColorUsed were set with hash b, the result is b.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hexTagColor != null ? hexTagColor.hashCode() : 0);
    _result = 31 * _result + (onTagColorClicked != null ? 1 : 0);
    _result = 31 * _result + (isColorUsed != null ? isColorUsed.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four listener fields are left out, and the base model's toString is appended after the
    // closing brace.
    return "BindableTagColorItemBindingModel_{"
        + "hexTagColor=" + hexTagColor
         + ", onTagColorClicked=" + onTagColorClicked
         + ", isColorUsed=" + isColorUsed
        + "}"
        + super.toString();
  }
}
