/*
 * Abstract base for an expandable list row with no directly exposed views. It holds an
 * ExpandableItem that subclasses set and bind, and getItem returns the stored item.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableExpandableBinding extends ViewDataBinding {

  // variables
  protected de.zenrarix.module.shared.base.items.ExpandableItem mItem;


    protected ListItemBindableExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
      @Nullable
    public de.zenrarix.module.shared.base.items.ExpandableItem getItem() {
      return mItem;
    }

}
