/*
 * Abstract data binding base for the footer row: it keeps the footer TextView and the
 * IncidentViewModel variable set through the abstract setModel, and the subclass reads the model's
 * footer field into that view.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The footer text below the case types.
 */
public abstract class ItemIncidentTypeFooterBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.TextView footer;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel mModel;

  protected ItemIncidentTypeFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView footer
        ) {
            super(bindingComponent, root, localFieldCount);
            this.footer = footer;
    }

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model);

}
