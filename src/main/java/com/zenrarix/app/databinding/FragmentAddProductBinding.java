/*
 * Declares the add-product page's views and its one bindable value, mNextButtonEnabled, which the
 * subclass stores through setNextButtonEnabled and reads when it rebinds. The getter returns
 * whatever was last set, including null.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Add-product page with its own toolbar, the Epoxy list and back/next buttons. nextButtonEnabled enables the next
 * button; null counts as false.
 */
public abstract class FragmentAddProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final android.view.View toolbar;

  @Bindable
  protected java.lang.Boolean mNextButtonEnabled;

  /**
   * Arguments arrive in alphabetical order, which the subclass maps from its own slots.
   */
  protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button backButton
      , android.widget.Button nextButton
      , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setNextButtonEnabled(@Nullable java.lang.Boolean nextButtonEnabled);

  @Nullable
  public java.lang.Boolean getNextButtonEnabled() {
    return mNextButtonEnabled;
  }
}
