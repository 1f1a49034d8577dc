/*
 * Declares the filter-row binding. It holds three bindable values (title, selected state and click
 * listener) in protected fields, leaves the typed setters to the implementing subclass, and offers
 * plain getters. The static inflate methods build the row from list_item_bindable_filter_item, and
 * bind wraps a view that is already inflated; both go through ViewDataBinding.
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
 * Binding of list_item_bindable_filter_item.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableFilterItemBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mTitle;

    @Bindable
    protected java.lang.Boolean mIsSelected;

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ListItemBindableFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.CharSequence title);

    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ListItemBindableFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableFilterItemBinding>inflateInternal(inflater, R.layout.list_item_bindable_filter_item, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the row gets no layout params from a container and is not
     * attached to one.
     */
    @NonNull
    public static ListItemBindableFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableFilterItemBinding>inflateInternal(inflater, R.layout.list_item_bindable_filter_item, null, false, null);
    }

    /**
     * Passes no DataBindingComponent and casts the result to this type.
     */
    public static ListItemBindableFilterItemBinding bind(@NonNull View view) {
        return (ListItemBindableFilterItemBinding) bind(null, view, R.layout.list_item_bindable_filter_item);
    }
}
