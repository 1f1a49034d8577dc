/*
 * Declares the binding type for the loading-skeleton row; it adds no views or variables beyond the
 * root that ViewDataBinding already manages.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemTextLoadingSkeletonBinding extends ViewDataBinding {
  protected ListItemTextLoadingSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
