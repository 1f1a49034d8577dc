/*
 * Abstract base binding holding the nullable Boolean inverted, which the implementation maps to
 * the smaller spacing view's background color.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemStaticSpacingSmallerBinding extends ViewDataBinding {
    protected Boolean mInverted;

    protected ListItemStaticSpacingSmallerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
