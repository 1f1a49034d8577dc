/*
 * Declares the binding type for a text tile, holding a nullable string and a nullable click
 * listener. Subclasses set these through the abstract setters, and the getters return them.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Grid tile showing a text; the whole tile is clickable.
 */
public abstract class ListItemBindableGridItemTextBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mText;
    @Nullable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Exposes no view fields; the subclass keeps its own references to the root and text views.
     */
    protected ListItemBindableGridItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
