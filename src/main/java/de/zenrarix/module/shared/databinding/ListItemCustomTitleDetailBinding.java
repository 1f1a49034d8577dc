/*
 * Declares the state of a two-line list row: a title, a detail text, and a flag that picks the
 * detail's color. It also provides the factories that inflate or attach the binding. The getters
 * return the stored fields, and the abstract setters leave change tracking and view updates to the
 * concrete subclass.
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
 * Binding of list_item_custom_title_detail.xml (written in the form the build tools generate).
 */
public abstract class ListItemCustomTitleDetailBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mTitle;

    @Bindable
    protected java.lang.CharSequence mDetail;

    /**
     * Null until set. The concrete binding treats null like false and keeps the layout's detail
     * color.
     */
    @Bindable
    protected java.lang.Boolean mIsDetailColorAccent;

    protected ListItemCustomTitleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the value in mTitle and schedule a rebind. The same contract
     * holds for each abstract setter below.
     */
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

    public abstract void setIsDetailColorAccent(@Nullable java.lang.Boolean isDetailColorAccent);

    @Nullable
    public java.lang.Boolean getIsDetailColorAccent() {
        return mIsDetailColorAccent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the row
     * itself.
     */
    @NonNull
    public static ListItemCustomTitleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemCustomTitleDetailBinding>inflateInternal(inflater, R.layout.list_item_custom_title_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemCustomTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemCustomTitleDetailBinding>inflateInternal(inflater, R.layout.list_item_custom_title_detail, null, false, null);
    }

    /**
     * The view must be the root of a tree inflated from this layout. The cast assumes the layout
     * id maps to this binding type.
     */
    public static ListItemCustomTitleDetailBinding bind(@NonNull View view) {
        return (ListItemCustomTitleDetailBinding) bind(null, view, R.layout.list_item_custom_title_detail);
    }
}
