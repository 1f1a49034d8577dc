/*
 * Declares the bindable title and transparent-background values of a manual title row, plus the
 * static ways to get a binding for list_item_static_title_manual. The getters return the protected
 * fields. The subclass implements the abstract setters, which store a value and schedule a rebind.
 * inflate builds the view tree from the layout, and bind wraps one that already exists.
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
 * Binding of list_item_static_title_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemStaticTitleManualBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mTitle;

    /**
     * Null is allowed; the subclass treats only Boolean.TRUE as transparent.
     */
    @Bindable
    protected java.lang.Boolean mTransparentBackground;

    protected ListItemStaticTitleManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.CharSequence title);

    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setTransparentBackground(@Nullable java.lang.Boolean transparentBackground);

    @Nullable
    public java.lang.Boolean getTransparentBackground() {
        return mTransparentBackground;
    }

    @NonNull
    public static ListItemStaticTitleManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; the binding still refers to the
        // inflated layout's root.
        return ViewDataBinding.<ListItemStaticTitleManualBinding>inflateInternal(inflater, R.layout.list_item_static_title_manual, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemStaticTitleManualBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemStaticTitleManualBinding>inflateInternal(inflater, R.layout.list_item_static_title_manual, null, false, null);
    }

    public static ListItemStaticTitleManualBinding bind(@NonNull View view) {
        // The cast assumes that the view is the root of list_item_static_title_manual.
        return (ListItemStaticTitleManualBinding) bind(null, view, R.layout.list_item_static_title_manual);
    }
}
