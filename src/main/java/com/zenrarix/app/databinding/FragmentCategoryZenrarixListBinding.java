/*
 * Abstract binding for a category list layout; its constructor forwards the binding component,
 * root view and local-field count to ViewDataBinding, and it declares no view fields or bound
 * variables.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout;

public abstract class FragmentCategoryZenrarixListBinding extends ViewDataBinding {
  protected FragmentCategoryZenrarixListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, NonSwipeableSwipeLayout swipeZoneSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
