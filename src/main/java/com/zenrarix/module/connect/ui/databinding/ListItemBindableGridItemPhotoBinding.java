/*
 * Declares the binding type for a photo tile. It holds a nullable image URL, tile and delete click
 * listeners, and boxed flags for hiding the delete mark and showing a border. Subclasses implement
 * the setters, and the getters return the stored values, which stay null until set.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Grid tile with a photo and a delete mark.
 */
public abstract class ListItemBindableGridItemPhotoBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mImageUrl;
    @Nullable
    protected android.view.View.OnClickListener mOnClick;
    @Nullable
    protected android.view.View.OnClickListener mOnDeleteClick;
    /**
     * Boxed, so it can be null; the subclass reads null as false and keeps the delete mark
     * visible.
     */
    @Nullable
    protected java.lang.Boolean mHideDeleteIcon;
    @Nullable
    protected java.lang.Boolean mShowBorder;

    /**
     * No view fields are exposed; the subclass keeps private references to its views.
     */
    protected ListItemBindableGridItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ListItemBindableGridItemPhotoBindingImpl stores the value and schedules a rebind rather than
     * loading the image at once.
     */
    public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnDeleteClick(@Nullable android.view.View.OnClickListener onDeleteClick);

    @Nullable
    public android.view.View.OnClickListener getOnDeleteClick() {
        return mOnDeleteClick;
    }

    public abstract void setHideDeleteIcon(@Nullable java.lang.Boolean hideDeleteIcon);

    @Nullable
    public java.lang.Boolean getHideDeleteIcon() {
        return mHideDeleteIcon;
    }

    public abstract void setShowBorder(@Nullable java.lang.Boolean showBorder);

    @Nullable
    public java.lang.Boolean getShowBorder() {
        return mShowBorder;
    }
}
