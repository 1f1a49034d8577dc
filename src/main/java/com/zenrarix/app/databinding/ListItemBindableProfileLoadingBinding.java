/*
 * Base type for a loading row in a profile list. It carries one bindable click listener, and its
 * constructor receives the progress bar that the subclass located.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableProfileLoadingBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ListItemBindableProfileLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
