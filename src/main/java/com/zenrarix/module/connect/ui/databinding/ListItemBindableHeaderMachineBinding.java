/*
 * Declares the binding type for a machine header row. It holds final references to the header and
 * headline texts, the pen button, the profile drawee and the frame around the picture, all set
 * once by the constructor. It also holds a nullable BindableHeaderItem that a subclass stores
 * through setItem and getItem returns.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.base.items.BindableHeaderItem;

/**
 * Views of a machine header row: header and headline texts and the profile picture with its pen.
 */
public abstract class ListItemBindableHeaderMachineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageButton imagePen;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageProfile;
    @NonNull
    public final android.widget.FrameLayout layoutProfilePicture;
    /**
     * Null until a subclass sets it; getItem returns it as stored.
     */
    @Nullable
    protected BindableHeaderItem mItem;

    /**
     * The view arguments must arrive in this order, matching the fields they are assigned to, and
     * each is stored as given.
     */
    protected ListItemBindableHeaderMachineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView header
        , android.widget.TextView headline
        , android.widget.ImageButton imagePen
        , com.facebook.drawee.view.SimpleDraweeView imageProfile
        , android.widget.FrameLayout layoutProfilePicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headline = headline;
        this.imagePen = imagePen;
        this.imageProfile = imageProfile;
        this.layoutProfilePicture = layoutProfilePicture;
    }

    public abstract void setItem(@Nullable BindableHeaderItem item);

    @Nullable
    public BindableHeaderItem getItem() {
        return mItem;
    }
}
