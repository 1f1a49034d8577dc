package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the runtime page: the field that opens the time picker.
 */
public abstract class FragmentAddConnectorRuntimePageBinding extends ViewDataBinding {

    // UI controls.
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    // variables


    // methods


    protected FragmentAddConnectorRuntimePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
