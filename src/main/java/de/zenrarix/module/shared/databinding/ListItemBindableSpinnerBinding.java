/*
 * Declares the binding for a row with a title TextView and an AppCompatSpinner, and keeps its item
 * as a plain Object in mItem. The static inflate and bind methods create the concrete binding for
 * this layout, and subclasses implement setItem to store the item and schedule a rebind.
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
 * Binding of list_item_bindable_spinner.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;

    @Bindable
    protected java.lang.Object mItem;

    protected ListItemBindableSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, androidx.appcompat.widget.AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.spinner = spinner;
    }

    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBindableSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableSpinnerBinding>inflateInternal(inflater, R.layout.list_item_bindable_spinner, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableSpinnerBinding>inflateInternal(inflater, R.layout.list_item_bindable_spinner, null, false, null);
    }

    public static ListItemBindableSpinnerBinding bind(@NonNull View view) {
        // Uses a view of this layout that is already inflated; the null first argument means no
        // DataBindingComponent.
        return (ListItemBindableSpinnerBinding) bind(null, view, R.layout.list_item_bindable_spinner);
    }
}
