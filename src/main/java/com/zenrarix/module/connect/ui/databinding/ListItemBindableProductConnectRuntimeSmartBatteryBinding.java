/*
 * Declares the bindable state of a smart-battery row: two styled texts, an integer and a loading
 * flag. Each value is kept in a protected field and written through an abstract setter that the
 * concrete binding supplies. Each getter returns its field as stored, and all fields start as
 * null.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with the runtime and battery state of a smart battery read over Connect.
 */
public abstract class ListItemBindableProductConnectRuntimeSmartBatteryBinding extends ViewDataBinding {
    @Nullable
    protected android.text.Spanned mRuntimeMachine;
    @Nullable
    protected android.text.Spanned mBatteryState;
    /**
     * A boxed Integer, so null means no value has been set yet.
     */
    @Nullable
    protected java.lang.Integer mBatteryPackLedState;
    /**
     * Null is allowed here. The concrete binding shows its progress bar only for true.
     */
    @Nullable
    protected java.lang.Boolean mIsLoading;

    protected ListItemBindableProductConnectRuntimeSmartBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRuntimeMachine(@Nullable android.text.Spanned runtimeMachine);

    @Nullable
    public android.text.Spanned getRuntimeMachine() {
        return mRuntimeMachine;
    }

    public abstract void setBatteryState(@Nullable android.text.Spanned batteryState);

    @Nullable
    public android.text.Spanned getBatteryState() {
        return mBatteryState;
    }

    public abstract void setBatteryPackLedState(@Nullable java.lang.Integer batteryPackLedState);

    @Nullable
    public java.lang.Integer getBatteryPackLedState() {
        return mBatteryPackLedState;
    }

    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
}
