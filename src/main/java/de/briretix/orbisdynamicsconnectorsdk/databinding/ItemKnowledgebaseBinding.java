/*
 * Abstract data binding base for one article row: it keeps the icon and text views and the
 * protected KBArticleModel item and KnowledgebaseViewModel model, which are set through the
 * abstract setters the subclass implements.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One article row.
 */
public abstract class ItemKnowledgebaseBinding extends androidx.databinding.ViewDataBinding {

/**
 * Located by id in the subclass rather than bound to an expression.
 */
@NonNull
public final android.widget.ImageView icon;
@NonNull
public final android.widget.TextView text;
  /**
   * Article whose Title fills the text view; it may be null.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel mItem;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel mModel;

  protected ItemKnowledgebaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        ) {
            super(bindingComponent, root, localFieldCount);
            this.icon = icon;
            this.text = text;
    }

    public abstract void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel Item);

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model);

}
