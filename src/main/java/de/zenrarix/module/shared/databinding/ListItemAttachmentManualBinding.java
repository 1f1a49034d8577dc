/*
 * Declares the binding for an attachment list row. It holds a name text, a size text, a click
 * listener for the whole row and a transparent-mode flag, all nullable. A subclass implements the
 * setters, and instances come from the static inflate and bind methods for this layout. No view
 * fields are exposed, so callers change the row only through these values.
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
 * Binding of list_item_attachment_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemAttachmentManualBinding extends ViewDataBinding {
    /**
     * The implementation shows this in the first text view of the row.
     */
    @Bindable
    protected java.lang.CharSequence mName;

    /**
     * The implementation shows this in the second text view.
     */
    @Bindable
    protected java.lang.CharSequence mSize;

    /**
     * The implementation sets this on the row container; null removes the click handler.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnItemClick;

    /**
     * TRUE removes the row background, while null and FALSE keep the background from the layout.
     */
    @Bindable
    protected java.lang.Boolean mTransparentMode;

    protected ListItemAttachmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each setter in the implementation stores its value, sets the shared dirty bit and requests a
     * rebind.
     */
    public abstract void setName(@Nullable java.lang.CharSequence name);

    @Nullable
    public java.lang.CharSequence getName() {
        return mName;
    }

    public abstract void setSize(@Nullable java.lang.CharSequence size);

    @Nullable
    public java.lang.CharSequence getSize() {
        return mSize;
    }

    public abstract void setOnItemClick(@Nullable android.view.View.OnClickListener onItemClick);

    @Nullable
    public android.view.View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public abstract void setTransparentMode(@Nullable java.lang.Boolean transparentMode);

    @Nullable
    public java.lang.Boolean getTransparentMode() {
        return mTransparentMode;
    }

    @NonNull
    public static ListItemAttachmentManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the null component selects
        // the default binding component.
        return ViewDataBinding.<ListItemAttachmentManualBinding>inflateInternal(inflater, R.layout.list_item_attachment_manual, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemAttachmentManualBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which suits a row the list adds itself.
        return ViewDataBinding.<ListItemAttachmentManualBinding>inflateInternal(inflater, R.layout.list_item_attachment_manual, null, false, null);
    }

    public static ListItemAttachmentManualBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout.
        return (ListItemAttachmentManualBinding) bind(null, view, R.layout.list_item_attachment_manual);
    }
}
