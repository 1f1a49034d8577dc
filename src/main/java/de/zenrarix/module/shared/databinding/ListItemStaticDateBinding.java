/*
 * Declares the typed binding for a date-and-time row. Two TextInputEditText fields, one for the
 * date and one for the time, are exposed as public final fields, and one StaticDateItem variable
 * is held for the layout. The static inflate and bind factories return this type. Callers set the
 * item through setItem and can work on the two edit fields directly.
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
 * Binding of list_item_static_date.xml (written in the form the build tools generate).
 */
public abstract class ListItemStaticDateBinding extends ViewDataBinding {
    /**
     * Holds the date edit field itself, a TextInputEditText, which the subclass maps from binding
     * index 2.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLayoutDate;

    /**
     * Holds the time edit field, which the subclass maps from binding index 4.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLayoutTime;

    /**
     * Last item passed to setItem, null until set.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.StaticDateItem mItem;

    protected ListItemStaticDateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText inputLayoutDate, com.google.android.material.textfield.TextInputEditText inputLayoutTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayoutDate = inputLayoutDate;
        this.inputLayoutTime = inputLayoutTime;
    }

    /**
     * Abstract: storing the item and requesting a rebind happen in the subclass.
     */
    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticDateItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.StaticDateItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemStaticDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ListItemStaticDateBinding>inflateInternal(inflater, R.layout.list_item_static_date, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemStaticDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given parent layout parameters.
        return ViewDataBinding.<ListItemStaticDateBinding>inflateInternal(inflater, R.layout.list_item_static_date, null, false, null);
    }

    public static ListItemStaticDateBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from list_item_static_date.
        return (ListItemStaticDateBinding) bind(null, view, R.layout.list_item_static_date);
    }
}
