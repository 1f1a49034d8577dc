/*
 * Holds the inflated root and the single LinearLayout of the empty-list item so concrete
 * subclasses can expose it after binding.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableNoEntriesBinding extends ViewDataBinding {

    public final LinearLayout viewNoEntries;

    /**
     * Stores the layout passed in by the subclass once the base class has taken the root and local
     * field count.
     */
    protected ListItemBindableNoEntriesBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout viewNoEntries) {
        super(dataBindingComponent, root, localFieldCount);
        this.viewNoEntries = viewNoEntries;
    }
}
