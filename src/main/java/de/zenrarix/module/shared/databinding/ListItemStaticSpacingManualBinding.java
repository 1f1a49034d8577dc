/*
 * Abstract base binding holding two nullable Boolean variables, grayColor and inverted, which the
 * implementation turns into the spacing view's background color.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemStaticSpacingManualBinding extends ViewDataBinding {
    protected Boolean mGrayColor;
    protected Boolean mInverted;

    protected ListItemStaticSpacingManualBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
