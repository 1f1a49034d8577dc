/*
 * Declares a photo row's bindable item and exposes its flexbox as a public final field. The
 * concrete binding's constructor passes the flexbox in, so callers can reach the container
 * directly. The item sits in a protected field that the abstract setter writes, and the getter
 * returns it, or null before it is set.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with the photos of a product laid out in a flexbox.
 */
public abstract class ListItemBindableProductRealmPhotosBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flowLayoutPhotos;
    @Nullable
    protected com.zenrarix.module.connect.ui.classes.items.ProductRealmPhotosItem mItem;

    protected ListItemBindableProductRealmPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flowLayoutPhotos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayoutPhotos = flowLayoutPhotos;
    }

    public abstract void setItem(@Nullable com.zenrarix.module.connect.ui.classes.items.ProductRealmPhotosItem item);

    @Nullable
    public com.zenrarix.module.connect.ui.classes.items.ProductRealmPhotosItem getItem() {
        return mItem;
    }
}
