/*
 * Holds the group row's child container as a public final flexbox field, assigned once from the
 * constructor argument so callers can reach it directly. The binding declares no variables,
 * setters or getters.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Epoxy group row whose child models are laid out in a FlexboxLayout.
 */
public abstract class ListItemBindableProductRealmPhotosMvrxGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout epoxyModelGroupChildContainer;

    protected ListItemBindableProductRealmPhotosMvrxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout epoxyModelGroupChildContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    }
}
