/*
 * Declares the binding contract for a full-width image row: one SimpleDraweeView, plus a bindable
 * image URL and click listener that an implementing subclass turns into view state.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListItemBindableImageFullWidthBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @Bindable
  protected String mUrl;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ListItemBindableImageFullWidthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
