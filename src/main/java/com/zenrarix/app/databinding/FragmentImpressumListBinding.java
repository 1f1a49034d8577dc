/*
 * Holds the one Epoxy list of this page as a public final field, assigned once by the protected
 * constructor from a view the subclass has located and never reassigned.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Imprint list page: one Epoxy list.
 */
public abstract class FragmentImpressumListBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView;

  protected FragmentImpressumListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyRecyclerView = epoxyRecyclerView;
  }
}
