/*
 * Holds the two inputs of a carousel image item, a Uri and a click listener, in protected fields.
 * The concrete subclass's setters write these fields and its rebinding pass reads them. The
 * getters return the last value set, or null before any set.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One image of the product carousel; a tap calls imageTapListener.
 */
public abstract class ListItemBindableCarouselImageBinding extends ViewDataBinding {
  @Bindable
  protected android.net.Uri mImage;

  @Bindable
  protected android.view.View.OnClickListener mImageTapListener;

  protected ListItemBindableCarouselImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching the view directly.
   */
  public abstract void setImage(@Nullable android.net.Uri image);

  @Nullable
  public android.net.Uri getImage() {
    return mImage;
  }

  public abstract void setImageTapListener(@Nullable android.view.View.OnClickListener imageTapListener);

  @Nullable
  public android.view.View.OnClickListener getImageTapListener() {
    return mImageTapListener;
  }
}
