/*
 * Abstract base for the sample layout's binding; its only constructor passes the binding
 * component, root view and local field count straight to ViewDataBinding.
 */
package de.brirazo.android.architecture.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSampleBinding extends ViewDataBinding {
    protected LayoutSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
