/*
 * Backs one row built from list_item_bindable_product_connect_runtime_smart_battery, carrying two
 * Spanned texts, an Integer and a Boolean into its data-binding layout. Every setter calls
 * onMutation() before writing and returns the model. At bind time, setDataBindingVariables sets
 * all four layout variables, or, given the model the view showed before, only the ones whose
 * values changed. addTo, handlePreBind and handlePostBind check that the values have not changed
 * between adding the model to a controller and binding it. That check and the controller's change
 * detection compare models through equals and hashCode, which cover the four values and whether
 * each listener is set.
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

public class BindableProductConnectRuntimeSmartBatteryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableProductConnectRuntimeSmartBatteryBindingModelBuilder {
  /**
   * Notified from handlePostBind once the row is bound, if it is set.
   */
  private OnModelBoundListener<BindableProductConnectRuntimeSmartBatteryBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BindableProductConnectRuntimeSmartBatteryBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Appears only in equals and hashCode, as a set or not-set flag.
   */
  private OnModelVisibilityStateChangedListener<BindableProductConnectRuntimeSmartBatteryBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BindableProductConnectRuntimeSmartBatteryBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private Spanned runtimeMachine;

  private Spanned batteryState;

  /**
   * Boxed, so null is a valid state. It is compared with equals, so two distinct Integer objects
   * holding the same number count as unchanged.
   */
  private Integer batteryPackLedState;

  /**
   * Null, TRUE and FALSE are three distinct states for both the rebind check and equals.
   */
  private Boolean isLoading;


  /**
   * Returns this class rather than the base type, so a chain can continue with the setters below.
   */
  @Override
  public BindableProductConnectRuntimeSmartBatteryBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableProductConnectRuntimeSmartBatteryBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters here: the base adds the model to the controller first, and then
    // addWithDebugValidation records it so later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails when any value was set between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    // The listener runs before validation, so changes made inside onModelBound are also detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The listener is notified only after the base unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BindableProductConnectRuntimeSmartBatteryBindingModel_ runtimeMachine(
      Spanned runtimeMachine) {
    // Each setter calls onMutation() before storing, so the base model learns of the change before
    // the value is replaced.
    onMutation();
    this.runtimeMachine = runtimeMachine;
    return this;
  }

  @Override
  public BindableProductConnectRuntimeSmartBatteryBindingModel_ batteryState(Spanned batteryState) {
    onMutation();
    this.batteryState = batteryState;
    return this;
  }

  @Override
  public BindableProductConnectRuntimeSmartBatteryBindingModel_ batteryPackLedState(
      Integer batteryPackLedState) {
    onMutation();
    // Any Integer, including null, is stored without a range check, and the layout decides how to
    // show it.
    this.batteryPackLedState = batteryPackLedState;
    return this;
  }

  @Override
  public BindableProductConnectRuntimeSmartBatteryBindingModel_ isLoading(Boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare runtimeMachine, batteryState, batteryPackLedState and isLoading as
    // data variables, or the full bind throws.
    return R.layout.list_item_bindable_product_connect_runtime_smart_battery;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sets all four variables in declaration order. A false return means the layout lacks that
    // variable, and the bind ends with an IllegalStateException before the remaining variables are
    // set.
    if (!binding.setVariable(BR.runtimeMachine, runtimeMachine)) {
      throw new IllegalStateException("The attribute runtimeMachine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.batteryState, batteryState)) {
      throw new IllegalStateException("The attribute batteryState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.batteryPackLedState, batteryPackLedState)) {
      throw new IllegalStateException("The attribute batteryPackLedState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
    // A null previous model or one of another class falls back to setting all four variables.
    if (!(previousModel instanceof BindableProductConnectRuntimeSmartBatteryBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableProductConnectRuntimeSmartBatteryBindingModel_ that = (BindableProductConnectRuntimeSmartBatteryBindingModel_) previousModel;
    // Each value is rebound only when it differs, with null treated as a value. For example, say
    // batteryPackLedState goes from 2 to 3 while batteryState is null in both models and the rest
    // match: only BR.batteryPackLedState is set. Had batteryState gone from non-null to null, it
    // would have been set to null as well.
    if((runtimeMachine != null ? !runtimeMachine.equals(that.runtimeMachine) : that.runtimeMachine != null)) {
      binding.setVariable(BR.runtimeMachine, this.runtimeMachine);
    }
    if((batteryState != null ? !batteryState.equals(that.batteryState) : that.batteryState != null)) {
      binding.setVariable(BR.batteryState, this.batteryState);
    }
    if((batteryPackLedState != null ? !batteryPackLedState.equals(that.batteryPackLedState) : that.batteryPackLedState != null)) {
      binding.setVariable(BR.batteryPackLedState, this.batteryPackLedState);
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
    // A different class is rejected before the base fields are compared.
    if (!(o instanceof BindableProductConnectRuntimeSmartBatteryBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableProductConnectRuntimeSmartBatteryBindingModel_ that = (BindableProductConnectRuntimeSmartBatteryBindingModel_) o;
    // Only null-ness is compared for the listeners, which keeps equals consistent with their 1 or
    // 0 hash terms.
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
    // The value fields use null-safe equals, so null matches only null.
    if (runtimeMachine != null ? !runtimeMachine.equals(that.runtimeMachine) : that.runtimeMachine != null) {
      return false;
    }
    if (batteryState != null ? !batteryState.equals(that.batteryState) : that.batteryState != null) {
      return false;
    }
    if (batteryPackLedState != null ? !batteryPackLedState.equals(that.batteryPackLedState) : that.batteryPackLedState != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Eight terms follow the base hash, each as 31 * result + term with int wraparound. For
    // example, with only the bound listener set and all values null, the first term is 1, so the
    // result is (super.hashCode() * 31 + 1) * 31^7.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (runtimeMachine != null ? runtimeMachine.hashCode() : 0);
    result = 31 * result + (batteryState != null ? batteryState.hashCode() : 0);
    result = 31 * result + (batteryPackLedState != null ? batteryPackLedState.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values, then appends the base model's string after the brace.
    return "BindableProductConnectRuntimeSmartBatteryBindingModel_{"
        + "runtimeMachine=" + runtimeMachine
        + ", batteryState=" + batteryState
        + ", batteryPackLedState=" + batteryPackLedState
        + ", isLoading=" + isLoading
        + "}"
        + super.toString();
  }
}
