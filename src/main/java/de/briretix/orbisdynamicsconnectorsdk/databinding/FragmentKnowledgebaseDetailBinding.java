/*
 * Abstract binding for the knowledge-base detail layout: it exposes the header text view and the
 * web view, and it holds the KnowledgebaseViewModel that the concrete subclass binds to them.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentKnowledgebaseDetailBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.TextView header;
@NonNull
public final android.webkit.WebView webview;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel mModel;

  protected FragmentKnowledgebaseDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView header
        , android.webkit.WebView webview
        ) {
            super(bindingComponent, root, localFieldCount);
                    this.header = header;
            this.webview = webview;
    }

    /**
     * The subclass registers the model, marks the views dirty and requests a rebind; null is
     * allowed.
     */
    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model);
}
