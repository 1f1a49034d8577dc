/*
 * Declares the binding for a password entry row. Besides a bindable PasswordEditItem with an
 * abstract setter and a getter, it exposes the text input layout and its edit text as public final
 * fields, so callers can read or change them directly. The subclass constructor supplies both
 * views. The inflate methods build the row from list_item_bindable_password_edit, and bind wraps
 * an existing view; both go through ViewDataBinding.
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
 * Binding of list_item_bindable_password_edit.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindablePasswordEditBinding extends ViewDataBinding {
    /**
     * Handed in through the constructor and annotated non-null; it is a direct reference to the
     * layout's input wrapper.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    /**
     * The edit text inside inputLayout, exposed so callers can reach the typed text without a
     * lookup.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;

    /**
     * The item that feeds this row; the subclass setter replaces it as a whole.
     */
    @Bindable
    protected de.zenrarix.module.shared.base.items.PasswordEditItem mItem;

    protected ListItemBindablePasswordEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.textfield.TextInputEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.PasswordEditItem item);

    @Nullable
    public de.zenrarix.module.shared.base.items.PasswordEditItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false the given root only supplies layout params; with true the row is
     * added to it.
     */
    @NonNull
    public static ListItemBindablePasswordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindablePasswordEditBinding>inflateInternal(inflater, R.layout.list_item_bindable_password_edit, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindablePasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindablePasswordEditBinding>inflateInternal(inflater, R.layout.list_item_bindable_password_edit, null, false, null);
    }

    /**
     * Passes no DataBindingComponent and casts the result to this type.
     */
    public static ListItemBindablePasswordEditBinding bind(@NonNull View view) {
        return (ListItemBindablePasswordEditBinding) bind(null, view, R.layout.list_item_bindable_password_edit);
    }
}
