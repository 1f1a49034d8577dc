/*
 * Binding type of the home layout that callers hold: it keeps the view references and the model
 * field, while ActivityHomeBindingImpl sets the model and binds the views.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the support home screen: app bar, button list, progress and error text.
 */
public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding appbar;
@NonNull
public final android.widget.TextView error;
@NonNull
public final androidx.recyclerview.widget.RecyclerView list;
@NonNull
public final android.widget.ProgressBar progress;
  /**
   * Protected so the implementation can read it when binding; null until setModel is called.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel mModel;

  /**
   * localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 3, for isErrored, isLoading and the model.
   */
  protected ActivityHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding appbar
        , android.widget.TextView error
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar progress
        ) {
            super(bindingComponent, root, localFieldCount);
            this.appbar = appbar;
            this.error = error;
            this.list = list;
            this.progress = progress;
    }

    /**
     * Stores the model and schedules a rebind of the views that read it.
     */
    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel Model);

}
