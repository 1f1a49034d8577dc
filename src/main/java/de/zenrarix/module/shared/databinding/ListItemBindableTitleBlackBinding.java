/*
 * Abstract binding base for a title item that holds a nullable allCaps flag and title string but
 * no view fields; its constructor only forwards to ViewDataBinding.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ListItemBindableTitleBlackBinding extends androidx.databinding.ViewDataBinding {

    protected ListItemBindableTitleBlackBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    protected java.lang.Boolean mAllCaps;
    @Nullable
    protected java.lang.String mTitle;
}
