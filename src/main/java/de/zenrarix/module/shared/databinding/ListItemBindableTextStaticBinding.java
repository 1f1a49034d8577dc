/*
 * Declares the variables for a static text list item (drawable, colour and size switches, padding,
 * click listener, text, background) as protected fields for a subclass to read when binding.
 */
package de.zenrarix.module.shared.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableTextStaticBinding extends ViewDataBinding {
  // variables
  protected Drawable mDrawable;

  protected Boolean mHasGrayColor;

  protected Boolean mHasZenrarixColor;

  protected Boolean mLessTopPadding;

  protected View.OnClickListener mOnClick;

  protected Boolean mRedColor;

  protected Boolean mSmallFont;

  protected String mText;

  protected Boolean mTransparentBackground;

  /**
   * Passes the binding component, root view and count of observed fields straight to the data
   * binding base.
   */
  protected ListItemBindableTextStaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
