/*
 * Abstract base for a row whose one bound view is a SwitchCompat, exposed as editText, and whose
 * one variable is a CheckableItem kept in mItem for a subclass to apply.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.CheckableItem;

public abstract class ListItemBindableCheckableBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat editText;
    // variables
    @Nullable
    protected CheckableItem mItem;

    protected ListItemBindableCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.SwitchCompat editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
