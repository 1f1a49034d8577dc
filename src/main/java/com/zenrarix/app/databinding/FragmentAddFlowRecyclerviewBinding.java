/*
 * Holds the four views of the add-flow list page that callers reach directly; the subclass
 * supplies them already cast from its lookup slots, and no variables are declared.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Page of the add-product flow: the Epoxy list and, below it, the data privacy consent row.
 */
public abstract class FragmentAddFlowRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dataPrivacy;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView spanText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switcher;

  /**
   * The view arguments come in alphabetical field order, not layout slot order, so the subclass
   * must cast each slot into the matching position.
   */
  protected FragmentAddFlowRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout dataPrivacy
      , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
      , android.widget.TextView spanText
      , androidx.appcompat.widget.SwitchCompat switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPrivacy = dataPrivacy;
    this.recyclerView = recyclerView;
    this.spanText = spanText;
    this.switcher = switcher;
  }
}
