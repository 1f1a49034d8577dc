/*
 * Declares the action button, the classifier text view and four bound variables for a user list
 * row: classifier text, edit mode, user name and a menu click listener. The concrete subclass
 * writes these fields through its setters and reads them when binding.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableUserBinding extends ViewDataBinding {
  public final ImageButton buttonAction;

  public final TextView textClassifier;

  /**
   * Classifier text shown in textClassifier.
   */
  protected String mClassifier;

  /**
   * Whether the row is in edit mode; it controls whether the action button is visible.
   */
  protected boolean mEditMode;

  protected String mUserName;

  /**
   * Listener attached to buttonAction.
   */
  protected View.OnClickListener mOnMenuClickListener;

  protected ListItemBindableUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAction, TextView textClassifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.textClassifier = textClassifier;
  }
}
