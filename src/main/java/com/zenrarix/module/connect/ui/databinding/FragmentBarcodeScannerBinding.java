/*
 * Holds the barcode scanner page's four views, given by a subclass constructor, and an untyped
 * viewModel variable whose setter the subclass supplies.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the barcode scanner page: toolbar, refresh layout, scanner area and the hint where to find the code.
 */
public abstract class FragmentBarcodeScannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.FrameLayout scannerContainer;
    @NonNull
    public final android.widget.TextView textScanFocus;
    /**
     * Declared as Object, so any value is accepted and a caller must cast it back after
     * getViewModel.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    protected FragmentBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.FrameLayout scannerContainer
        , android.widget.TextView textScanFocus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.swipeLayout = swipeLayout;
        this.scannerContainer = scannerContainer;
        this.textScanFocus = textScanFocus;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
