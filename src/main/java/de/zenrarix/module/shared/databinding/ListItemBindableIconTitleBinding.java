/*
 * Declares the binding for an icon-and-title row that takes one bindable IconTitleItem, with an
 * abstract setter and a getter. The inflate methods build the row from
 * list_item_bindable_icon_title, and bind wraps an existing view; both go through ViewDataBinding.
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
 * Binding of list_item_bindable_icon_title.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableIconTitleBinding extends ViewDataBinding {
    /**
     * The single source for the icon, the title and the row's click listener; the subclass setter
     * replaces it as a whole.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.IconTitleItem mItem;

    protected ListItemBindableIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.IconTitleItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.IconTitleItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false the given root only supplies layout params; with true the row is
     * added to it.
     */
    @NonNull
    public static ListItemBindableIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableIconTitleBinding>inflateInternal(inflater, R.layout.list_item_bindable_icon_title, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableIconTitleBinding>inflateInternal(inflater, R.layout.list_item_bindable_icon_title, null, false, null);
    }

    /**
     * Passes no DataBindingComponent and casts the result to this type.
     */
    public static ListItemBindableIconTitleBinding bind(@NonNull View view) {
        return (ListItemBindableIconTitleBinding) bind(null, view, R.layout.list_item_bindable_icon_title);
    }
}
