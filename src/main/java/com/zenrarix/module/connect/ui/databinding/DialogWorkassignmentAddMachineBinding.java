/*
 * Abstract base of the add-machine sheet binding. It exposes the Epoxy recycler view and keeps the
 * view model, typed as Object, which the subclass turns into the switch listener, the add button's
 * enabled state and its click listener.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bottom sheet that adds machines to a work assignment.
 */
public abstract class DialogWorkassignmentAddMachineBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    @Nullable
    protected java.lang.Object mViewModel;

    protected DialogWorkassignmentAddMachineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
}
