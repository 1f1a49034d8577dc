/*
 * Declares the chainable setters for four row values and a string key id. Each returns the builder
 * type so calls can be strung together, and BindableProductConnectRuntimeSmartBatteryBindingModel_
 * implements them all, narrowing the return type to itself.
 */
package com.zenrarix.module.connect.ui;

import android.text.Spanned;

public interface BindableProductConnectRuntimeSmartBatteryBindingModelBuilder {
  BindableProductConnectRuntimeSmartBatteryBindingModelBuilder batteryPackLedState(
      Integer batteryPackLedState);

  BindableProductConnectRuntimeSmartBatteryBindingModelBuilder batteryState(Spanned batteryState);

  BindableProductConnectRuntimeSmartBatteryBindingModelBuilder id(CharSequence key);

  BindableProductConnectRuntimeSmartBatteryBindingModelBuilder isLoading(Boolean isLoading);

  BindableProductConnectRuntimeSmartBatteryBindingModelBuilder runtimeMachine(
      Spanned runtimeMachine);
}
