/*
 * Declares the typed binding for a row that shows a RoundableItem. It keeps the item in a bindable
 * field and provides static factories that inflate or bind list_item_roundable and return this
 * type. The subclass implements setItem to store the item and schedule the background update.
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
 * Binding of list_item_roundable.xml (written in the form the build tools generate).
 */
public abstract class ListItemRoundableBinding extends ViewDataBinding {
    /**
     * Last item passed to setItem, read by getItem and by the subclass during binding. It is null
     * until set.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.RoundableItem mItem;

    protected ListItemRoundableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the subclass stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.RoundableItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.RoundableItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemRoundableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ListItemRoundableBinding>inflateInternal(inflater, R.layout.list_item_roundable, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemRoundableBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<ListItemRoundableBinding>inflateInternal(inflater, R.layout.list_item_roundable, null, false, null);
    }

    public static ListItemRoundableBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from list_item_roundable.
        return (ListItemRoundableBinding) bind(null, view, R.layout.list_item_roundable);
    }
}
