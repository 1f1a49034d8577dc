/*
 * Declares the binding for a spaced checkable row. It exposes the layout's CheckBox, holds the
 * bound SpacedCheckableItem in mItem, and offers static inflate and bind factories that create the
 * concrete binding for this layout with no DataBindingComponent. Subclasses implement setItem,
 * which stores the item and schedules a rebind.
 */
package de.zenrarix.module.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.zenrarix.module.shared.R;

/**
 * Binding of list_item_bindable_spaced_checkable.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableSpacedCheckableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;

    @Bindable
    protected de.zenrarix.module.shared.base.items.SpacedCheckableItem mItem;

    protected ListItemBindableSpacedCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.SpacedCheckableItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.SpacedCheckableItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBindableSpacedCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableSpacedCheckableBinding>inflateInternal(inflater, R.layout.list_item_bindable_spaced_checkable, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableSpacedCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableSpacedCheckableBinding>inflateInternal(inflater, R.layout.list_item_bindable_spaced_checkable, null, false, null);
    }

    public static ListItemBindableSpacedCheckableBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (ListItemBindableSpacedCheckableBinding) bind(null, view, R.layout.list_item_bindable_spaced_checkable);
    }
}
