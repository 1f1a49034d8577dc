/*
 * Holds the StaticTitleDetailItem a row binds as a protected bindable field. The constructor
 * passes the binding component, root view and observed field count straight to ViewDataBinding.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.StaticTitleDetailItem;

@SuppressWarnings("unchecked")
public abstract class ListItemStaticTitleDetailBinding extends ViewDataBinding {
    @Bindable
    protected StaticTitleDetailItem mItem;
    protected ListItemStaticTitleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
