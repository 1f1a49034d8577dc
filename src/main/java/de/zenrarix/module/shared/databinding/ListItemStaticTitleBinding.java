/*
 * Holds the StaticTitleItem that a title row shows. The subclass setter assigns it and requests
 * the rebind that reads the item's title, color, background and padding flags.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.StaticTitleItem;

@SuppressWarnings("unchecked")
public abstract class ListItemStaticTitleBinding extends ViewDataBinding {
    @Bindable
    protected StaticTitleItem mItem;
    protected ListItemStaticTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
