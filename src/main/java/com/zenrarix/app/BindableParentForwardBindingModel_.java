/*
 * Epoxy data-binding model for a catalogue parent row bound into
 * list_item_bindable_parent_forward. It holds countMode, counter, isExpanded, a click listener,
 * title and vikingMode, plus optional listeners run after bind and on unbind. Setters call
 * onMutation and return this for chaining. addTo records the state that the pre- and post-bind
 * checks compare through hashCode, which is why hashCode covers every attribute. When rebinding
 * over a previous model of this class, only attributes whose values differ are written back into
 * the binding.
 */
package com.zenrarix.app;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Model for a catalogue parent row (list_item_bindable_parent_forward).
 */
public class BindableParentForwardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<BindableParentForwardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableParentForwardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Primitive attributes are compared with != and hashed directly, so any change to them counts.
   */
  private boolean countMode;
  /**
   * Added to hashCode as it is; int arithmetic wraps on overflow, which only changes the hash
   * value.
   */
  private int counter;
  private boolean isExpanded;
  /**
   * Counts only by null-ness in equals, hashCode and the diff bind; another non-null listener is
   * not written into the binding.
   */
  private android.view.View.OnClickListener clickListener;
  /**
   * Compared by equals, with null equal only to null.
   */
  private String title;
  private boolean vikingMode;

  public BindableParentForwardBindingModel_ countMode(boolean countMode) {
    // onMutation comes before every write, letting Epoxy refuse the change for a model already in
    // a controller when debug validation is on.
    onMutation();
    this.countMode = countMode;
    return this;
  }

  public boolean countMode() {
    return countMode;
  }

  public BindableParentForwardBindingModel_ counter(int counter) {
    onMutation();
    this.counter = counter;
    return this;
  }

  public int counter() {
    return counter;
  }

  public BindableParentForwardBindingModel_ isExpanded(boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public BindableParentForwardBindingModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  public BindableParentForwardBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableParentForwardBindingModel_ vikingMode(boolean vikingMode) {
    onMutation();
    this.vikingMode = vikingMode;
    return this;
  }

  public boolean vikingMode() {
    return vikingMode;
  }

  @Override
  public BindableParentForwardBindingModel_ id(long id) {
    // Returns this type so id can be chained with the setters.
    super.id(id);
    return this;
  }

  @Override
  public BindableParentForwardBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * The listener is part of equals and hashCode only by being set, so setting it after adding also
   * changes hashCode.
   */
  public BindableParentForwardBindingModel_ onBind(OnModelBoundListener<BindableParentForwardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableParentForwardBindingModel_ onUnbind(OnModelUnboundListener<BindableParentForwardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and keeps the controller and the current hashCode for the later
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Example: a counter changed from 2 to 3 after adding shifts hashCode and makes this throw
    // with the first message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The listener gets the model, the holder and the position; the check that follows catches any
    // change it makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The unbound listener runs only after the superclass unbind.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_parent_forward;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable autoboxes the primitive values; false means the layout has no variable with that
    // BR id, and the bind stops with an exception naming it.
    if (!binding.setVariable(BR.countMode, countMode)) {
      throw new IllegalStateException("The attribute countMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.counter, counter)) {
      throw new IllegalStateException("The attribute counter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vikingMode, vikingMode)) {
      throw new IllegalStateException("The attribute vikingMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous model means the full bind, which also verifies that every variable exists
    // in the layout.
    if (!(previousModel instanceof BindableParentForwardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableParentForwardBindingModel_ that = (BindableParentForwardBindingModel_) previousModel;
    // Unlike the full bind, this path ignores the result of setVariable.
    if (countMode != that.countMode) {
      binding.setVariable(BR.countMode, countMode);
    }
    // Example: previous counter 3 and new counter 4, with everything else equal, writes only
    // BR.counter.
    if (counter != that.counter) {
      binding.setVariable(BR.counter, counter);
    }
    if (isExpanded != that.isExpanded) {
      binding.setVariable(BR.isExpanded, isExpanded);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    // Title is written when equals differs, including a change from null to text or from text to
    // null.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if (vikingMode != that.vikingMode) {
      binding.setVariable(BR.vikingMode, vikingMode);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableParentForwardBindingModel_)) return false;
    // The base model's equality is checked first; the field checks follow only if it holds.
    if (!super.equals(o)) return false;
    BindableParentForwardBindingModel_ that = (BindableParentForwardBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (countMode != that.countMode) {
      return false;
    }
    if (counter != that.counter) {
      return false;
    }
    if (isExpanded != that.isExpanded) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (vikingMode != that.vikingMode) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (countMode ? 1 : 0);
    // Example: with super value h, no listeners, countMode true, counter 5 and everything else
    // false or null, the result is (((((((h*31+0)*31+0)*31+1)*31+5)*31+0)*31+0)*31+0)*31+0.
    result = 31 * result + counter;
    result = 31 * result + (isExpanded ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (vikingMode ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are printed through their toString, and the base model's string follows the
    // closing brace.
    return "BindableParentForwardBindingModel_{"
        + "countMode=" + countMode
        + ", counter=" + counter
        + ", isExpanded=" + isExpanded
        + ", clickListener=" + clickListener
        + ", title=" + title
        + ", vikingMode=" + vikingMode
        + "}"
        + super.toString();
  }
}
