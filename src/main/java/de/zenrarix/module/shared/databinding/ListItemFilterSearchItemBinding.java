/*
 * Declares the typed binding for a search-field row. It exposes the TextInputLayout and its
 * TextInputEditText as public fields and holds three variables: the hint, the text and a
 * text-change listener. Instances come from the static inflate or bind factories. Callers then use
 * the setters, which the subclass implements to store the value and request a rebind, and can also
 * reach the two views directly, for example to read what the user typed.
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
 * Binding of list_item_filter_search_item.xml (written in the form the build tools generate).
 */
public abstract class ListItemFilterSearchItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;

    @Bindable
    protected java.lang.CharSequence mHint;

    /**
     * Last text handed to setText. It does not follow the user's typing, so it can differ from
     * what editText shows.
     */
    @Bindable
    protected java.lang.CharSequence mText;

    /**
     * Last listener passed to setChangeListener, returned unchanged by getChangeListener.
     */
    @Bindable
    protected androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mChangeListener;

    protected ListItemFilterSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.textfield.TextInputEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    /**
     * Abstract: storing the hint and scheduling a rebind belong to the subclass.
     */
    public abstract void setHint(@Nullable java.lang.CharSequence hint);

    @Nullable
    public java.lang.CharSequence getHint() {
        return mHint;
    }

    public abstract void setText(@Nullable java.lang.CharSequence text);

    @Nullable
    public java.lang.CharSequence getText() {
        return mText;
    }

    public abstract void setChangeListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener);

    @Nullable
    public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged getChangeListener() {
        return mChangeListener;
    }

    @NonNull
    public static ListItemFilterSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ListItemFilterSearchItemBinding>inflateInternal(inflater, R.layout.list_item_filter_search_item, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemFilterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given parent layout parameters.
        return ViewDataBinding.<ListItemFilterSearchItemBinding>inflateInternal(inflater, R.layout.list_item_filter_search_item, null, false, null);
    }

    public static ListItemFilterSearchItemBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from list_item_filter_search_item.
        return (ListItemFilterSearchItemBinding) bind(null, view, R.layout.list_item_filter_search_item);
    }
}
