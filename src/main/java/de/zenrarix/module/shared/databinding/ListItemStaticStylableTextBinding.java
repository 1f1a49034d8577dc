/*
 * Abstract base binding that holds the StaticStylableTextItem for a text row; the implementation
 * reads mItem to fill the TextView and supplies the setter and binding steps.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.StaticStylableTextItem;

public abstract class ListItemStaticStylableTextBinding extends ViewDataBinding {
    protected StaticStylableTextItem mItem;

    protected ListItemStaticStylableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
