/*
 * Declares the views and variables of the show-all row binding. The constructor fixes icon and
 * text once. setItem and setModel are abstract, so a subclass decides how a new ShowAllItem or
 * view model is stored in mItem and mModel and reaches the views.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The "show all" row below a category.
 */
public abstract class ItemKnowledgebaseShowAllBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.ImageView icon;
@NonNull
public final android.widget.TextView text;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.ShowAllItem mItem;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel mModel;

  /**
   * The superclass keeps bindingComponent, root and localFieldCount. icon and text are final, so a
   * binding instance stays tied to the views it was built with.
   */
  protected ItemKnowledgebaseShowAllBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        ) {
            super(bindingComponent, root, localFieldCount);
            this.icon = icon;
            this.text = text;
    }

    public abstract void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.ShowAllItem Item);

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model);

}
