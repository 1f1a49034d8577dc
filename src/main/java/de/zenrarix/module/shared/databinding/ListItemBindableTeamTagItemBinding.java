/*
 * Holds two string variables, a hex tag colour and a title, that the team tag binding's setters
 * write and its executeBindings reads.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableTeamTagItemBinding extends ViewDataBinding {
    protected String mHexTagColor;

    protected String mTitle;

    protected ListItemBindableTeamTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
