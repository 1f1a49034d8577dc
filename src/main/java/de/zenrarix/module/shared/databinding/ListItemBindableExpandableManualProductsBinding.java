/*
 * Declares the binding for an expandable products row. It holds a title, an expanded flag, a click
 * listener and an icon resource, all as nullable values. A subclass implements the four setters,
 * and instances come from the static inflate and bind methods for this layout through the
 * data-binding library.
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
 * Binding of list_item_bindable_expandable_manual_products.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableExpandableManualProductsBinding extends ViewDataBinding {
    /**
     * Null until setTitle is called.
     */
    @Bindable
    protected java.lang.CharSequence mTitle;

    /**
     * Stored as a Boolean object, so an unset flag is null rather than false.
     */
    @Bindable
    protected java.lang.Boolean mIsExpanded;

    /**
     * Null until setClickListener is called; getClickListener returns it as stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * A resource id held as an Integer, so an unset icon is null rather than 0.
     */
    @Bindable
    protected java.lang.Integer mIconResource;

    protected ListItemBindableExpandableManualProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass for this layout, as are the other three setters.
     */
    public abstract void setTitle(@Nullable java.lang.CharSequence title);

    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setIsExpanded(@Nullable java.lang.Boolean isExpanded);

    @Nullable
    public java.lang.Boolean getIsExpanded() {
        return mIsExpanded;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setIconResource(@Nullable java.lang.Integer iconResource);

    @Nullable
    public java.lang.Integer getIconResource() {
        return mIconResource;
    }

    @NonNull
    public static ListItemBindableExpandableManualProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the null component selects
        // the default binding component.
        return ViewDataBinding.<ListItemBindableExpandableManualProductsBinding>inflateInternal(inflater, R.layout.list_item_bindable_expandable_manual_products, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableExpandableManualProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the root to a view group.
        return ViewDataBinding.<ListItemBindableExpandableManualProductsBinding>inflateInternal(inflater, R.layout.list_item_bindable_expandable_manual_products, null, false, null);
    }

    public static ListItemBindableExpandableManualProductsBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout.
        return (ListItemBindableExpandableManualProductsBinding) bind(null, view, R.layout.list_item_bindable_expandable_manual_products);
    }
}
