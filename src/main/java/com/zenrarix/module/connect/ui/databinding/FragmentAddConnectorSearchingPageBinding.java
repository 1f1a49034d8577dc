/*
 * Abstract base of the Bluetooth search page binding. It exposes the title and the progress bar
 * and stores two nullable Boolean variables, leaving their setters to the subclass.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Bluetooth search page; isLoading shows the spinner, isSmartBatteryScreen picks the battery texts.
 */
public abstract class FragmentAddConnectorSearchingPageBinding extends ViewDataBinding {

    // UI controls.
    @NonNull
    public final android.widget.TextView searchTitle;
    @NonNull
    public final android.widget.ProgressBar searchProgress;
    // variables
    @Nullable
    protected java.lang.Boolean mIsLoading;
    /**
     * Both flags are boxed and stay null until set. Unboxing a getter's result directly throws
     * NullPointerException when nothing was set.
     */
    @Nullable
    protected java.lang.Boolean mIsSmartBatteryScreen;

    // methods
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    public abstract void setIsSmartBatteryScreen(@Nullable java.lang.Boolean isSmartBatteryScreen);

    @Nullable
    public java.lang.Boolean getIsSmartBatteryScreen() {
        return mIsSmartBatteryScreen;
    }

    protected FragmentAddConnectorSearchingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchTitle
        , android.widget.ProgressBar searchProgress
    ) {
        // The subclass passes searchTitle and then searchProgress. They are different view types,
        // so swapped arguments do not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTitle = searchTitle;
        this.searchProgress = searchProgress;
    }
}
