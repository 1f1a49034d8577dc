/*
 * Holds the maintenance tab's two views, an Epoxy list and a content-loading progress bar, with no
 * bound variables.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Maintenance tab: the Epoxy list and the progress bar shown until both lists are loaded.
 */
public abstract class FragmentBindingMachineMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  /**
   * The subclass passes both views from the inflated layout; nothing else is stored.
   */
  protected FragmentBindingMachineMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
      androidx.core.widget.ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
