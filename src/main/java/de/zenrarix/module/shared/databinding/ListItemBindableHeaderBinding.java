/*
 * Declares the binding for a list header row, with a single bindable BindableHeaderItem, an
 * abstract setter and a getter. The inflate methods build it from list_item_bindable_header, and
 * bind wraps an existing view; both go through ViewDataBinding.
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
 * Binding of list_item_bindable_header.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableHeaderBinding extends ViewDataBinding {
    /**
     * One item feeds every view of the header, and setItem in the subclass replaces it as a whole.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.BindableHeaderItem mItem;

    protected ListItemBindableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.BindableHeaderItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.BindableHeaderItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBindableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableHeaderBinding>inflateInternal(inflater, R.layout.list_item_bindable_header, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so no container layout params are applied and nothing is
     * attached.
     */
    @NonNull
    public static ListItemBindableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableHeaderBinding>inflateInternal(inflater, R.layout.list_item_bindable_header, null, false, null);
    }

    /**
     * Passes no DataBindingComponent and casts the result to this type.
     */
    public static ListItemBindableHeaderBinding bind(@NonNull View view) {
        return (ListItemBindableHeaderBinding) bind(null, view, R.layout.list_item_bindable_header);
    }
}
