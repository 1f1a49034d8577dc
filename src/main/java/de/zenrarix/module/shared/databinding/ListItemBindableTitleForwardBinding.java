/*
 * Declares the binding for a forward-style title row driven by one BindableForwardListItem kept in
 * mItem, with getItem and an abstract setItem that subclasses implement to store it and schedule a
 * rebind. The static inflate and bind methods produce the concrete binding for this layout; no
 * view fields are exposed.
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
 * Binding of list_item_bindable_title_forward.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableTitleForwardBinding extends ViewDataBinding {
    @Bindable
    protected de.zenrarix.module.shared.base.items.BindableForwardListItem mItem;

    protected ListItemBindableTitleForwardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.BindableForwardListItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.BindableForwardListItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBindableTitleForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ListItemBindableTitleForwardBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_forward, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableTitleForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableTitleForwardBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_forward, null, false, null);
    }

    public static ListItemBindableTitleForwardBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (ListItemBindableTitleForwardBinding) bind(null, view, R.layout.list_item_bindable_title_forward);
    }
}
