/*
 * Declares the bindable state of a runtime row: two styled texts and a loading flag, each kept in
 * a protected field. The concrete binding writes these fields through the abstract setters, and
 * the public getters return the last value written, or null before any setter runs.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with the machine runtime read over Connect and a loading indicator.
 */
public abstract class ListItemBindableProductConnectRuntimeBinding extends ViewDataBinding {
    @Nullable
    protected android.text.Spanned mRuntimeMachine;
    @Nullable
    protected android.text.Spanned mRuntime24h;
    @Nullable
    protected java.lang.Boolean mIsLoading;

    protected ListItemBindableProductConnectRuntimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRuntimeMachine(@Nullable android.text.Spanned runtimeMachine);

    @Nullable
    public android.text.Spanned getRuntimeMachine() {
        return mRuntimeMachine;
    }

    public abstract void setRuntime24h(@Nullable android.text.Spanned runtime24h);

    @Nullable
    public android.text.Spanned getRuntime24h() {
        return mRuntime24h;
    }

    /**
     * Null is allowed here. The concrete binding treats null like false when it decides whether to
     * show its progress bar.
     */
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
}
