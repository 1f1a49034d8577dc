/*
 * Declares the state of a list row that shows a single button: its text, a visibility flag and a
 * click listener. It also provides the ways to create the row's binding. The setters are abstract,
 * so the concrete subclass marks the views for update, and the getters return the stored fields.
 * inflate builds a new row from the layout, and bind wraps one that is already inflated.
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
 * Binding of list_item_custom_button_spinner.xml (written in the form the build tools generate).
 */
public abstract class ListItemCustomButtonSpinnerBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mText;

    /**
     * A Boolean rather than a boolean, so the value stays null when no visibility is supplied.
     */
    @Bindable
    protected java.lang.Boolean mShow;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ListItemCustomButtonSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the value in mText and schedule a rebind. The other abstract
     * setters have the same contract.
     */
    public abstract void setText(@Nullable java.lang.CharSequence text);

    @Nullable
    public java.lang.CharSequence getText() {
        return mText;
    }

    public abstract void setShow(@Nullable java.lang.Boolean show);

    @Nullable
    public java.lang.Boolean getShow() {
        return mShow;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters, and the caller adds the
     * view itself, as list adapters do.
     */
    @NonNull
    public static ListItemCustomButtonSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemCustomButtonSpinnerBinding>inflateInternal(inflater, R.layout.list_item_custom_button_spinner, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemCustomButtonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemCustomButtonSpinnerBinding>inflateInternal(inflater, R.layout.list_item_custom_button_spinner, null, false, null);
    }

    /**
     * The view must be the root of a tree inflated from this layout. The cast assumes the layout
     * id maps to this binding type.
     */
    public static ListItemCustomButtonSpinnerBinding bind(@NonNull View view) {
        return (ListItemCustomButtonSpinnerBinding) bind(null, view, R.layout.list_item_custom_button_spinner);
    }
}
