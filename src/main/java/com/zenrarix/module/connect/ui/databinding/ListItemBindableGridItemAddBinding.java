/*
 * Declares the binding type for an add tile, holding a nullable click listener and a nullable
 * showBorder flag. Subclasses set these through the abstract setters, and the getters return them.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Grid tile that adds an entry; the whole tile is clickable.
 */
public abstract class ListItemBindableGridItemAddBinding extends ViewDataBinding {
    @Nullable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Nullable
    protected java.lang.Boolean mShowBorder;

    /**
     * Exposes no view fields; the subclass keeps its own view references.
     */
    protected ListItemBindableGridItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setShowBorder(@Nullable java.lang.Boolean showBorder);

    @Nullable
    public java.lang.Boolean getShowBorder() {
        return mShowBorder;
    }
}
