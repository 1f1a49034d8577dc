/*
 * Declares the binding for an icon-and-title row fed by two separate variables instead of one
 * item: a title and an icon drawable, each in a protected bindable field with an abstract setter
 * and a getter. The inflate methods build the row from list_item_bindable_icon_title_manual, and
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
 * Binding of list_item_bindable_icon_title_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableIconTitleManualBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mTitle;

    /**
     * Set on its own, independent of the title; a null value clears the icon at the next pass.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    protected ListItemBindableIconTitleManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.CharSequence title);

    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    /**
     * With attachToRoot false the given root only supplies layout params.
     */
    @NonNull
    public static ListItemBindableIconTitleManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableIconTitleManualBinding>inflateInternal(inflater, R.layout.list_item_bindable_icon_title_manual, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    public static ListItemBindableIconTitleManualBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableIconTitleManualBinding>inflateInternal(inflater, R.layout.list_item_bindable_icon_title_manual, null, false, null);
    }

    /**
     * Passes no DataBindingComponent and casts the result to this type.
     */
    public static ListItemBindableIconTitleManualBinding bind(@NonNull View view) {
        return (ListItemBindableIconTitleManualBinding) bind(null, view, R.layout.list_item_bindable_icon_title_manual);
    }
}
