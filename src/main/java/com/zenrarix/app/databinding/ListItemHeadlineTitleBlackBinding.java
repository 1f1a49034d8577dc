/*
 * Declares the single input of the black headline, a String kept in a protected field that the
 * subclass's setHeadline writes and its rebinding pass reads; getHeadline returns null before any
 * set.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Black section headline of the add-product pages.
 */
public abstract class ListItemHeadlineTitleBlackBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mHeadline;

  protected ListItemHeadlineTitleBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeadline(@Nullable java.lang.String headline);

  @Nullable
  public java.lang.String getHeadline() {
    return mHeadline;
  }
}
