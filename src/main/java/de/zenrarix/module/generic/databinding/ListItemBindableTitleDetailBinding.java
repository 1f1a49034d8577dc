/*
 * Declares the typed binding for the title-detail list row. It holds the ParentTitleDetailItem
 * variable and offers inflate and bind factories, while ListItemBindableTitleDetailBindingImpl
 * supplies setItem and the view updates.
 */
package de.zenrarix.module.generic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.zenrarix.module.generic.R;

/**
 * Binding of list_item_bindable_title_detail.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableTitleDetailBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setItem and read by getItem; it stays null until an item is
     * set.
     */
    @Bindable
    protected de.zenrarix.module.generic.items.child.ParentTitleDetailItem mItem;

    protected ListItemBindableTitleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.zenrarix.module.generic.items.child.ParentTitleDetailItem item);

    @Nullable
    public de.zenrarix.module.generic.items.child.ParentTitleDetailItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBindableTitleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableTitleDetailBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the same layout with no parent, so the root view is not attached and gets no
        // parent layout params.
        return ViewDataBinding.<ListItemBindableTitleDetailBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_detail, null, false, null);
    }

    public static ListItemBindableTitleDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; the result is cast to this type.
        return (ListItemBindableTitleDetailBinding) bind(null, view, R.layout.list_item_bindable_title_detail);
    }
}
