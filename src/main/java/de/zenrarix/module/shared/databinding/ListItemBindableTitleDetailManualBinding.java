/*
 * Declares the binding for a manual title-detail row that holds three bindable values: the content
 * text, the unit text and a background drawable. Each has a getter and an abstract setter that
 * subclasses implement to store the value and schedule a rebind. The class exposes no view fields,
 * and the static inflate and bind methods create the concrete binding for this layout.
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
 * Binding of list_item_bindable_title_detail_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableTitleDetailManualBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.CharSequence mContent;

    @Bindable
    protected java.lang.CharSequence mUnit;

    @Bindable
    protected android.graphics.drawable.Drawable mBackgroundDrawable;

    protected ListItemBindableTitleDetailManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(@Nullable java.lang.CharSequence content);

    @Nullable
    public java.lang.CharSequence getContent() {
        return mContent;
    }

    public abstract void setUnit(@Nullable java.lang.CharSequence unit);

    @Nullable
    public java.lang.CharSequence getUnit() {
        return mUnit;
    }

    public abstract void setBackgroundDrawable(@Nullable android.graphics.drawable.Drawable backgroundDrawable);

    @Nullable
    public android.graphics.drawable.Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    @NonNull
    public static ListItemBindableTitleDetailManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ListItemBindableTitleDetailManualBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_detail_manual, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBindableTitleDetailManualBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableTitleDetailManualBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_detail_manual, null, false, null);
    }

    public static ListItemBindableTitleDetailManualBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated; the null first argument means no
        // DataBindingComponent.
        return (ListItemBindableTitleDetailManualBinding) bind(null, view, R.layout.list_item_bindable_title_detail_manual);
    }
}
