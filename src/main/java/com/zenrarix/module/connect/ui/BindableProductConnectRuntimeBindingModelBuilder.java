/*
 * Chainable setters of a runtime row model: a text key as id, a loading flag and two styled
 * runtime texts, each returning the builder.
 */
package com.zenrarix.module.connect.ui;

import android.text.Spanned;

public interface BindableProductConnectRuntimeBindingModelBuilder {
  BindableProductConnectRuntimeBindingModelBuilder id(CharSequence key);

  BindableProductConnectRuntimeBindingModelBuilder isLoading(Boolean isLoading);

  BindableProductConnectRuntimeBindingModelBuilder runtime24h(Spanned runtime24h);

  BindableProductConnectRuntimeBindingModelBuilder runtimeMachine(Spanned runtimeMachine);
}
