/*
 * Abstract binding base that a subclass constructs with the root view, its observed-field count
 * and the located Toolbar; the constructor hands the first three to ViewDataBinding and keeps the
 * Toolbar in a final field.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the toolbar of the shared app bar.
 */
public abstract class IncludeAppbarBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final androidx.appcompat.widget.Toolbar toolbar;

  protected IncludeAppbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
            super(bindingComponent, root, localFieldCount);
            this.toolbar = toolbar;
    }

}
