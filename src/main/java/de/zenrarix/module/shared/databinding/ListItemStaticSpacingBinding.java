/*
 * Abstract base binding that holds the StaticSpacingItem for the spacing row; the implementation
 * class reads mItem and supplies the setter and binding steps.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.StaticSpacingItem;

public abstract class ListItemStaticSpacingBinding extends ViewDataBinding {
    protected StaticSpacingItem mItem;

    protected ListItemStaticSpacingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
