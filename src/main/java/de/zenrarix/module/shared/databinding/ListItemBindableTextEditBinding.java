/*
 * Exposes the text input field and its enclosing TextInputLayout from the edit item layout, along
 * with a BindableEditItem variable. getItem returns whichever item is currently held, which is
 * null until one has been set.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zenrarix.module.shared.base.items.BindableEditItem;

public abstract class ListItemBindableTextEditBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    @Nullable
    protected BindableEditItem mItem;

    protected ListItemBindableTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText editText
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
    @Nullable
    public BindableEditItem getItem() {
        return mItem;
    }
}
