/*
 * Base type for a product image row. It holds one bindable image URL for the subclass to bind and
 * exposes no views as fields.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableProductImageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mImageUrl;

    protected ListItemBindableProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
