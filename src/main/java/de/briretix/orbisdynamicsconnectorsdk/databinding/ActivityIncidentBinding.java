/*
 * Holds the incident screen's included app bar binding and its fragment frame, which a subclass
 * locates in the view tree and passes to the constructor.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * App bar and the fragment container of the incident screen.
 */
public abstract class ActivityIncidentBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding appbar;
@NonNull
public final android.widget.FrameLayout container;

  protected ActivityIncidentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding appbar
        , android.widget.FrameLayout container
        ) {
            super(bindingComponent, root, localFieldCount);
            this.appbar = appbar;
            this.container = container;
    }

}
