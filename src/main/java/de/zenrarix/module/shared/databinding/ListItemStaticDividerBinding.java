/*
 * Declares the typed binding for a divider row driven by a StaticDividerItem. It keeps the item in
 * a bindable field and offers static factories that inflate or bind list_item_static_divider and
 * return this type. The subclass implements setItem to store the item and schedule the padding and
 * background update.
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
 * Binding of list_item_static_divider.xml (written in the form the build tools generate).
 */
public abstract class ListItemStaticDividerBinding extends ViewDataBinding {
    /**
     * Last item passed to setItem, read by getItem and during binding. It is null until set.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.StaticDividerItem mItem;

    protected ListItemStaticDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the subclass stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticDividerItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.StaticDividerItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemStaticDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ListItemStaticDividerBinding>inflateInternal(inflater, R.layout.list_item_static_divider, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemStaticDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<ListItemStaticDividerBinding>inflateInternal(inflater, R.layout.list_item_static_divider, null, false, null);
    }

    public static ListItemStaticDividerBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from list_item_static_divider.
        return (ListItemStaticDividerBinding) bind(null, view, R.layout.list_item_static_divider);
    }
}
