/*
 * Abstract base binding holding the StaticTextItem for a plain text row, kept in mItem for the
 * implementation class to read during binding.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.StaticTextItem;

public abstract class ListItemStaticTextBinding extends ViewDataBinding {
    protected StaticTextItem mItem;

    protected ListItemStaticTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
