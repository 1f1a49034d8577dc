/*
 * Abstract base of the barcode-not-found dialog binding. It holds the one bound string and its
 * getter, while the subclass supplies setText, which stores the value and schedules the rebind
 * that shows it.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog shown when a scanned barcode matched no product.
 */
public abstract class DialogBarcodeSearchFailedBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mText;

    protected DialogBarcodeSearchFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
}
