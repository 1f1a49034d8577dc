/*
 * Base type for a profile row. It exposes the profile image view located by the subclass and holds
 * four bindable variables: mail, image URL, click listener and title. The values are kept here for
 * the subclass to write into its views.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableProfileManualBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageProfile;
    // variables
    @Bindable
    protected String mMail;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mTitle;

    protected ListItemBindableProfileManualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageProfile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProfile = imageProfile;
    }
}
