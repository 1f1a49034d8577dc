/*
 * Models a button row with a click listener and a text, bound through data binding to its own
 * layout. Setters call onMutation before storing, and bind writes either both variables with a
 * check that the layout declares them, or, against a previous model of the same class, only those
 * that changed. equals and hashCode use the text's value but only the presence of the listener and
 * hooks, the same rule the partial bind uses to decide what to rewrite.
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

public class CustomButtonSpinnerBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CustomButtonSpinnerBindingModelBuilder {
  private OnModelBoundListener<CustomButtonSpinnerBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CustomButtonSpinnerBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CustomButtonSpinnerBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CustomButtonSpinnerBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private View.OnClickListener onClickListener;

  private String text;

  public CustomButtonSpinnerBindingModel_() {
    super();
  }

  /**
   * Returns the concrete class, so a chain can mix builder calls with setters and id.
   */
  @Override
  public CustomButtonSpinnerBindingModel_ onClickListener(
      View.OnClickListener onClickListener) {
    setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public CustomButtonSpinnerBindingModel_ text(String text) {
    setText(text);
    return this;
  }

  /**
   * Adds to the controller first, then lets the base class record state for the bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound hook runs before the check, so a hook that edits the model is reported as a change
   * during bind.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation runs before the store, so the base class can react to edits made after the model
   * was added.
   */
  public CustomButtonSpinnerBindingModel_ setOnClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public CustomButtonSpinnerBindingModel_ setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public CustomButtonSpinnerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomButtonSpinnerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The binding of this layout must declare both onClickListener and text, or the full bind
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_custom_button_spinner;
  }

  /**
   * Throws IllegalStateException on the first variable the layout lacks, because setVariable then
   * returns false; text is not written if onClickListener fails.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Falls back to the full bind unless the previous model has this class. Otherwise "Start" to
   * "Stop" rewrites text, while swapping one non-null listener for another is skipped, since
   * listeners compare only by null-ness.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof CustomButtonSpinnerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CustomButtonSpinnerBindingModel_ that = (CustomButtonSpinnerBindingModel_) previousModel;
    if (((onClickListener == null) != (that.onClickListener ==null))) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      binding.setVariable(BR.text, text);
    }
  }

  /**
   * Text compares with equals, the listener and the four hooks only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CustomButtonSpinnerBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CustomButtonSpinnerBindingModel_ that = (CustomButtonSpinnerBindingModel_) o;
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  /**
   * Same order as equals with factor 31; with base hash h, no hooks, a listener set and null text,
   * the result is ((h·31^4)·31 + 1)·31.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    return _result;
  }

  /**
   * The listener prints through its own toString, followed by the base model's text.
   */
  @Override
  public String toString() {
    return "CustomButtonSpinnerBindingModel_{"
        + "onClickListener=" + onClickListener
        + ", text=" + text
        + "}"
        + super.toString();
  }
}
