/*
 * Abstract binding for the knowledge-base list layout. It exposes the title and subtitle, the
 * search field and its title, the result list, the loading panel and the empty-state text, and it
 * holds the KnowledgebaseViewModel that a concrete subclass binds to these views. The constructor
 * only stores the views it keeps and passes the local field count on to the base class.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentKnowledgebaseListBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.TextView empty;
@NonNull
public final androidx.recyclerview.widget.RecyclerView list;
@NonNull
public final android.widget.LinearLayout loading;
@NonNull
public final android.widget.EditText searchText;
@NonNull
public final android.widget.TextView searchtitle;
@NonNull
public final android.widget.TextView subtitle;
@NonNull
public final android.widget.TextView title;
  /**
   * Written by setModel in the subclass and read when the views are bound; it may be null.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel mModel;

  protected FragmentKnowledgebaseListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView empty
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout loading
        , android.widget.EditText searchText
        , android.widget.ImageView searchbar
        , android.widget.TextView searchtitle
        , android.widget.TextView subtitle
        , android.widget.TextView title
        , android.widget.FrameLayout top
        ) {
            // localFieldCount is the number of observables the subclass registers.
            super(bindingComponent, root, localFieldCount);
                    this.empty = empty;
            this.list = list;
            this.loading = loading;
            this.searchText = searchText;
            this.searchtitle = searchtitle;
            this.subtitle = subtitle;
            this.title = title;
    }

    /**
     * The subclass registers the model, marks the views dirty and schedules a rebind; null is
     * allowed.
     */
    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model);
}
