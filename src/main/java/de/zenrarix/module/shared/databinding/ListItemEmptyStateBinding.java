/*
 * Declares the typed binding for the empty-state list row. It holds one EmptyItem variable and
 * offers static factories that inflate or bind list_item_empty_state and return this type. Callers
 * get an instance from inflate or bind, then pass the item to setItem, which the subclass
 * implements to store it and schedule the view update.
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
 * Binding of list_item_empty_state.xml (written in the form the build tools generate).
 */
public abstract class ListItemEmptyStateBinding extends ViewDataBinding {
    /**
     * Last item passed to setItem, read back by getItem and by the subclass when it writes the
     * views. It is null until a setter runs.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.EmptyItem mItem;

    protected ListItemEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.EmptyItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.EmptyItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true, and no binding
        // component is passed.
        return ViewDataBinding.<ListItemEmptyStateBinding>inflateInternal(inflater, R.layout.list_item_empty_state, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the view gets no parent layout
        // parameters and is not attached.
        return ViewDataBinding.<ListItemEmptyStateBinding>inflateInternal(inflater, R.layout.list_item_empty_state, null, false, null);
    }

    public static ListItemEmptyStateBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from list_item_empty_state.
        return (ListItemEmptyStateBinding) bind(null, view, R.layout.list_item_empty_state);
    }
}
