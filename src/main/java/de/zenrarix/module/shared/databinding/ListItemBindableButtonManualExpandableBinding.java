/*
 * Declares the variables of an expandable button row as protected fields: three texts, four
 * Boolean flags and three click listeners. It keeps its Button as btn for direct access, and
 * construction passes the rest to ViewDataBinding.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableButtonManualExpandableBinding extends ViewDataBinding {
  protected String mSecondItemText;

  protected String mTitle;

  protected String mFirstItemText;

  protected Boolean mIsYellowBackground;

  protected Boolean mIsRedBackground;

  protected Boolean mIsLoadingFirst;

  protected Boolean mIsLoadingSecond;

  protected View.OnClickListener mOnClickListener;

  protected View.OnClickListener mOnFirstItemCLicked;

  protected View.OnClickListener mOnSecondItemClicked;

  /**
   * Set once by the constructor from the caller's view and never reassigned.
   */
  @NonNull
  public final Button btn;

  protected ListItemBindableButtonManualExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }
}
