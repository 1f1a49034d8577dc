/*
 * Exposes the single Epoxy RecyclerView of a dialog layout as a public final field, set once by
 * the subclass through the protected constructor.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

@SuppressWarnings("unchecked")
public abstract class DialogBindingEpoxyRecyclerviewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    protected DialogBindingEpoxyRecyclerviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EpoxyRecyclerView epoxyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyRecyclerView = epoxyRecyclerView;
    }
    public final EpoxyRecyclerView epoxyRecyclerView;
}
