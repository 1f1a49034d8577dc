/*
 * Abstract base for a binding that holds a HorizontalCheckableItem in mItem for subclasses to read
 * and replace.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.HorizontalCheckableItem;

public abstract class ListItemBindableCheckableTwoBinding extends ViewDataBinding {
  protected HorizontalCheckableItem mItem;

  protected ListItemBindableCheckableTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
