/*
 * Holds the connector-fix page's toolbar, image view and checkbox, given by a subclass
 * constructor, together with an untyped viewModel variable whose setter the subclass supplies.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the connector fixing instructions: toolbar, video tile and the do-not-show-again box.
 */
public abstract class FragmentConnectConnectorFixBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.belrobex.api.ui.BelroBexImageView imageVideo;
    @NonNull
    public final android.widget.CheckBox checkBoxShow;
    /**
     * Typed as Object, so any value is accepted and callers must cast after getViewModel.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    protected FragmentConnectConnectorFixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , com.belrobex.api.ui.BelroBexImageView imageVideo
        , android.widget.CheckBox checkBoxShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imageVideo = imageVideo;
        this.checkBoxShow = checkBoxShow;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    /**
     * Returns the last value stored by setViewModel, or null before the first call.
     */
    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
