/*
 * Holds the eight variables of the manual button row as protected fields and passes the binding
 * component, root view and local observable count to ViewDataBinding. The subclass supplies the
 * setters and the view updates.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableButtonManualBinding extends ViewDataBinding {
  protected Boolean mDisableMargin;

  protected Boolean mEnabled;

  protected Boolean mIsBackgroundGrey;

  protected Boolean mIsMyDealer;

  protected Boolean mShowSideLine;

  protected String mTitle;

  protected Boolean mVikingMode;

  protected View.OnClickListener mOnClickListener;

  protected ListItemBindableButtonManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
