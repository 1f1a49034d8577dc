/*
 * Declares the imprint layout's views as public final fields: the FragmentContainerView that hosts
 * navigation and the toolbar layout view. The subclass constructor supplies both once.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Imprint screen: a toolbar above the navigation host that shows the list and the detail page.
 */
public abstract class ActivityImpressumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  @NonNull
  public final android.view.View toolbarLayout;

  /**
   * Views come in field-name order (navHostFragment, toolbarLayout), and the subclass fills them
   * from slots 2 and 1.
   */
  protected ActivityImpressumBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.fragment.app.FragmentContainerView navHostFragment
      , android.view.View toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbarLayout = toolbarLayout;
  }
}
