/*
 * Declares the views and variables of a category row binding. The constructor fixes icon and text
 * once, as final fields. mItem and mModel hold the bound variables. Subclasses assign them through
 * setItem and setModel, then read them when binding views and on clicks.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One category row with its expand chevron.
 */
public abstract class ItemKnowledgebaseCategoryBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.ImageView icon;
@NonNull
public final android.widget.TextView text;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.CategoryItem mItem;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel mModel;

  /**
   * localFieldCount is the number of observable slots a subclass may register;
   * ItemKnowledgebaseCategoryBindingImpl passes 1, for the model.
   */
  protected ItemKnowledgebaseCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        ) {
            super(bindingComponent, root, localFieldCount);
            this.icon = icon;
            this.text = text;
    }

    public abstract void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.CategoryItem Item);

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model);

}
