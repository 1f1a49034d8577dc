/*
 * Declares the views of the serial-number scanner screen as public final references, plus a
 * nullable connector-mode flag that a subclass binds through setConnectorMode. The constructor
 * receives views the subclass has already located and passes the component, root and
 * observed-field count on to ViewDataBinding.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSerialnumberScannerBinding extends ViewDataBinding {

    // UI controls.
    @NonNull
    public final android.widget.ImageView deleteTextButton;
    @NonNull
    public final android.widget.TextView descritpion;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.FrameLayout scannerView;
    @NonNull
    public final de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout swipeLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleEditText;
    // variables
    @Nullable
    protected Boolean mConnectorMode;

    // methods
    public abstract void setConnectorMode(@Nullable Boolean ConnectorMode);

    /**
     * The subclass casts each argument from its mapped array, so the parameter order must match
     * that call.
     */
    protected FragmentSerialnumberScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deleteTextButton
        , android.widget.TextView descritpion
        , com.google.android.material.textfield.TextInputEditText editText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.FrameLayout scannerView
        , de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout swipeLayout
        , android.widget.TextView title
        , android.widget.TextView titleEditText
        , View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteTextButton = deleteTextButton;
        this.descritpion = descritpion;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.scannerView = scannerView;
        this.swipeLayout = swipeLayout;
        this.title = title;
        this.titleEditText = titleEditText;
    }
}
