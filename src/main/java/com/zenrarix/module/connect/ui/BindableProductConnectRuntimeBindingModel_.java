/*
 * Holds the values for one list row built from list_item_bindable_product_connect_runtime and
 * copies them into that data-binding layout. Each setter calls onMutation() before storing its
 * value and returns the model, so calls can be chained. When the row is bound,
 * setDataBindingVariables either sets all three layout variables, or only those that differ from
 * the model the view showed before. handlePreBind and handlePostBind check that the state has not
 * changed since the model was added to a controller. equals and hashCode, which that check and
 * change detection rely on, cover the three values and whether each listener is set.
 */
package com.zenrarix.module.connect.ui;

import android.text.Spanned;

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

public class BindableProductConnectRuntimeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableProductConnectRuntimeBindingModelBuilder {
  /**
   * Called from handlePostBind only when non-null. equals and hashCode look only at whether it is
   * set, not at which listener it is.
   */
  private OnModelBoundListener<BindableProductConnectRuntimeBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BindableProductConnectRuntimeBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Like the other listener fields, this counts in equals and hashCode only as a set or not-set
   * flag.
   */
  private OnModelVisibilityStateChangedListener<BindableProductConnectRuntimeBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BindableProductConnectRuntimeBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Kept as a Spanned, so any text spans reach the layout with the text. Null is stored and passed
   * to the binding unchanged.
   */
  private Spanned runtimeMachine;

  private Spanned runtime24h;

  /**
   * Boxed, so null is a third state next to true and false, both in equals and in the rebind
   * check.
   */
  private Boolean isLoading;


  /**
   * Overridden only to narrow the return type, so chained calls keep this class.
   */
  @Override
  public BindableProductConnectRuntimeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableProductConnectRuntimeBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The base model adds itself to the controller first. addWithDebugValidation then records it,
   * and handlePreBind later compares against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails the bind if any value was set after addTo, because the bound model would no longer
    // match what the controller compared.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    // The listener runs before the check below, so a value changed inside onModelBound is caught
    // too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base cleanup runs first, and the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BindableProductConnectRuntimeBindingModel_ runtimeMachine(Spanned runtimeMachine) {
    // onMutation() comes before the write, so the base model is told of the change while the old
    // value is still in place. All three setters keep this order.
    onMutation();
    this.runtimeMachine = runtimeMachine;
    return this;
  }

  @Override
  public BindableProductConnectRuntimeBindingModel_ runtime24h(Spanned runtime24h) {
    onMutation();
    this.runtime24h = runtime24h;
    return this;
  }

  @Override
  public BindableProductConnectRuntimeBindingModel_ isLoading(Boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare data variables named runtimeMachine, runtime24h and isLoading, or
    // setDataBindingVariables throws.
    return R.layout.list_item_bindable_product_connect_runtime;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and that becomes an
    // IllegalStateException. Variables are set in order, so a failure leaves the later ones unset.
    if (!binding.setVariable(BR.runtimeMachine, runtimeMachine)) {
      throw new IllegalStateException("The attribute runtimeMachine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.runtime24h, runtime24h)) {
      throw new IllegalStateException("The attribute runtime24h was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isLoading, isLoading)) {
      throw new IllegalStateException("The attribute isLoading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Rebinds only the variables that differ from the previous model of the same type.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous model, including null, gets a full rebind of all three variables.
    if (!(previousModel instanceof BindableProductConnectRuntimeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableProductConnectRuntimeBindingModel_ that = (BindableProductConnectRuntimeBindingModel_) previousModel;
    // Null-safe difference test: if both are null nothing is set, and if only one is null the
    // variable is set. For example, with equal runtime texts, a previous isLoading of TRUE and a
    // new one of FALSE, only BR.isLoading is set.
    if((runtimeMachine != null ? !runtimeMachine.equals(that.runtimeMachine) : that.runtimeMachine != null)) {
      binding.setVariable(BR.runtimeMachine, this.runtimeMachine);
    }
    if((runtime24h != null ? !runtime24h.equals(that.runtime24h) : that.runtime24h != null)) {
      binding.setVariable(BR.runtime24h, this.runtime24h);
    }
    if((isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null)) {
      binding.setVariable(BR.isLoading, this.isLoading);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class is checked before super.equals, so a model of another type is rejected without
    // comparing base fields.
    if (!(o instanceof BindableProductConnectRuntimeBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableProductConnectRuntimeBindingModel_ that = (BindableProductConnectRuntimeBindingModel_) o;
    // Listeners are compared only by whether they are set, matching the 1 or 0 terms in hashCode.
    // Two models with different non-null bound listeners therefore still compare equal.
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
    if (runtimeMachine != null ? !runtimeMachine.equals(that.runtimeMachine) : that.runtimeMachine != null) {
      return false;
    }
    if (runtime24h != null ? !runtime24h.equals(that.runtime24h) : that.runtime24h != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each term as 31 * result + term, wrapping on int
    // overflow. For example, with no listeners and all three values null, every term is 0, so the
    // result is super.hashCode() times 31 to the seventh power.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (runtimeMachine != null ? runtimeMachine.hashCode() : 0);
    result = 31 * result + (runtime24h != null ? runtime24h.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own values come first, and the base model's string is appended after the closing
    // brace.
    return "BindableProductConnectRuntimeBindingModel_{"
        + "runtimeMachine=" + runtimeMachine
        + ", runtime24h=" + runtime24h
        + ", isLoading=" + isLoading
        + "}"
        + super.toString();
  }
}
