/*
 * Declares the three inputs of a forward row, an icon Drawable, a String and a click listener.
 * Each is held in a protected field that the subclass writes through its setters and reads when
 * rebinding. Each getter returns the last value set, or null before any set.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with an icon, a text and a forward arrow; the whole row calls onClick.
 */
public abstract class ListItemBindableForwardItemBinding extends ViewDataBinding {
  @Bindable
  protected android.graphics.drawable.Drawable mImage;

  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ListItemBindableForwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable android.graphics.drawable.Drawable image);

  @Nullable
  public android.graphics.drawable.Drawable getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  /**
   * The implementation attaches this listener to the row's root view, so a null value clears the
   * listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
