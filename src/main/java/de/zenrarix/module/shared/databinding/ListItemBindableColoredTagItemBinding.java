/*
 * Abstract base for a binding with a TextView and a second View, kept as public final fields set
 * once by the constructor, and six variables for subclasses: two Strings, three nullable Booleans
 * and a click listener.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableColoredTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewColoredItem;

  @NonNull
  public final View view;

  protected Boolean mHasEditIcon;

  protected String mHexTagColor;

  protected Boolean mIsGrayedOut;

  protected Boolean mIsNotClickable;

  protected View.OnClickListener mOnTagClicked;

  protected String mTitle;

  protected ListItemBindableColoredTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewColoredItem, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewColoredItem = textViewColoredItem;
    this.view = view;
  }
}
