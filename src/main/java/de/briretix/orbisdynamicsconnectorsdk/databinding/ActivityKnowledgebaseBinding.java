/*
 * Exposes the knowledge base screen's included app bar binding and fragment container, plus a
 * KnowledgebaseViewModel slot that a subclass fills through setModel.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * App bar and the fragment container of the knowledge base screen.
 */
public abstract class ActivityKnowledgebaseBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding appbar;
@NonNull
public final android.widget.FrameLayout container;
  /**
   * Written by the subclass's setModel; it is null while no model has been given.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel mModel;

  protected ActivityKnowledgebaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding appbar
        , android.widget.FrameLayout container
        ) {
            super(bindingComponent, root, localFieldCount);
            this.appbar = appbar;
            this.container = container;
    }

    /**
     * Callers can also reach this through setVariable with BR.model, which the subclass routes
     * here.
     */
    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model);

}
