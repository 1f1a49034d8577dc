/*
 * Declares the fields and views for a tag colour item: an ImageView and a plain View passed in at
 * construction, plus three nullable fields for a used flag, a click listener and a hex colour
 * string.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableTagColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View view3;

  protected Boolean mIsColorUsed;

  protected View.OnClickListener mOnTagColorClicked;

  protected String mHexTagColor;

  protected ListItemBindableTagColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.view3 = view3;
  }
}
