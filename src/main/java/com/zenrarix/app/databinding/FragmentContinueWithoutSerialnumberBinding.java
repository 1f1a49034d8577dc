/*
 * Holds the two buttons of this page as public final fields; a subclass locates both views in the
 * inflated tree and hands them to the protected constructor, so each field is set once and never
 * reassigned.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Add-product page for a product without serial number: add from the catalogue or add manually.
 */
public abstract class FragmentContinueWithoutSerialnumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addFromCatalog;

  @NonNull
  public final android.widget.Button addManually;

  /**
   * Each button reference is stored exactly as given, with no null check here.
   */
  protected FragmentContinueWithoutSerialnumberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button addFromCatalog
      , android.widget.Button addManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromCatalog = addFromCatalog;
    this.addManually = addManually;
  }
}
