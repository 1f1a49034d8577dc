/*
 * Declares the bindable title, detail and gray-mode values of a manual title/detail row, plus the
 * static ways to get a binding for its layout. The getters read the protected fields directly. The
 * abstract setters are implemented by the subclass, which stores the value and schedules a rebind.
 * inflate creates the views from list_item_static_title_detail_manual, and bind wraps a view that
 * was already inflated from it.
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
 * Binding of list_item_static_title_detail_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemStaticTitleDetailManualBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mTitle;

    @Bindable
    protected java.lang.CharSequence mDetail;

    /**
     * This is a boxed Boolean, so null is allowed; the subclass treats null the same as false.
     */
    @Bindable
    protected java.lang.Boolean mGrayMode;

    protected ListItemStaticTitleDetailManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.CharSequence title);

    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setDetail(@Nullable java.lang.CharSequence detail);

    @Nullable
    public java.lang.CharSequence getDetail() {
        return mDetail;
    }

    public abstract void setGrayMode(@Nullable java.lang.Boolean grayMode);

    @Nullable
    public java.lang.Boolean getGrayMode() {
        return mGrayMode;
    }

    @NonNull
    public static ListItemStaticTitleDetailManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; the binding returned still
        // belongs to the inflated layout.
        return ViewDataBinding.<ListItemStaticTitleDetailManualBinding>inflateInternal(inflater, R.layout.list_item_static_title_detail_manual, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemStaticTitleDetailManualBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot apply the root element's layout params, and the view
        // stays unattached.
        return ViewDataBinding.<ListItemStaticTitleDetailManualBinding>inflateInternal(inflater, R.layout.list_item_static_title_detail_manual, null, false, null);
    }

    public static ListItemStaticTitleDetailManualBinding bind(@NonNull View view) {
        // The cast assumes that the view is the root of list_item_static_title_detail_manual.
        return (ListItemStaticTitleDetailManualBinding) bind(null, view, R.layout.list_item_static_title_detail_manual);
    }
}
