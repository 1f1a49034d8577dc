/*
 * Declares the fields and view for a title list item: the title TextView passed in at construction
 * plus seven nullable fields. They cover the title text, an edit button's label, listener and
 * visibility, the text colour, a background choice and a bottom padding choice, all filled by the
 * subclass.
 */
package de.zenrarix.module.shared.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableStaticTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  protected View.OnClickListener mOnEditClicked;

  protected SpannableString mEditTitle;

  protected Boolean mBlackColor;

  protected String mTitle;

  protected Boolean mTransparentBackground;

  protected Boolean mLessBottomPadding;

  protected Boolean mHasEditButton;

  protected ListItemBindableStaticTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }
}
