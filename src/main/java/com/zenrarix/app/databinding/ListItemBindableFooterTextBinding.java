/*
 * Declares the one input of the list footer, its text, held in a protected field that the subclass
 * writes and reads when rebinding; getContentText returns null before any set.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Small footer text at the end of a list.
 */
public abstract class ListItemBindableFooterTextBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mContentText;

  protected ListItemBindableFooterTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContentText(@Nullable java.lang.String contentText);

  @Nullable
  public java.lang.String getContentText() {
    return mContentText;
  }
}
