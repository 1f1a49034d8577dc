/*
 * Gives direct access to the page's WebView and title TextView through public final fields that
 * the protected constructor sets once; what is loaded into them is left to callers.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Imprint detail page: a title and the HTML content.
 */
public abstract class FragmentImpressumDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView content;

  @NonNull
  public final android.widget.TextView title;

  protected FragmentImpressumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.webkit.WebView content
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }
}
