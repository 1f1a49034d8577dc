/*
 * Abstract base that holds the variable fields of the product status button row; a subclass writes
 * these fields through its setters and applies them to the row's views.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableButtonProductStatusBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected java.lang.Boolean mIsYellowBackground;
    @Nullable
    protected java.lang.Boolean mDisableMargin;
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected java.lang.Boolean mIsRedBackground;
    @Nullable
    protected java.lang.Boolean mCanModifyMachines;
    @Nullable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The local field count is passed unchanged to ViewDataBinding.
     */
    protected ListItemBindableButtonProductStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
