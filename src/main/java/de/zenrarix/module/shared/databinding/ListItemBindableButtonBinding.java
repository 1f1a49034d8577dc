/*
 * Declares the binding for a button list row, which is bound to a single BindableButtonItem held
 * in item. A subclass implements setItem, and the static inflate and bind methods return an
 * instance for this layout through the data-binding library.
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
 * Binding of list_item_bindable_button.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableButtonBinding extends ViewDataBinding {
    /**
     * Stays null until setItem is called; getItem returns it as stored.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.BindableButtonItem mItem;

    protected ListItemBindableButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass for this layout.
     */
    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.BindableButtonItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.BindableButtonItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBindableButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the null component selects
        // the default binding component.
        return ViewDataBinding.<ListItemBindableButtonBinding>inflateInternal(inflater, R.layout.list_item_bindable_button, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the root to a view group.
        return ViewDataBinding.<ListItemBindableButtonBinding>inflateInternal(inflater, R.layout.list_item_bindable_button, null, false, null);
    }

    public static ListItemBindableButtonBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout.
        return (ListItemBindableButtonBinding) bind(null, view, R.layout.list_item_bindable_button);
    }
}
