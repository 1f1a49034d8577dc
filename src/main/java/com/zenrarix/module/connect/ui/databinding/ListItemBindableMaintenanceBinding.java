/*
 * Declares the binding contract for a maintenance list row: the action button, type icon and date
 * text as view fields, plus a bindable name, due flag, modify flag, icon, due date and click
 * listener.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final ImageView imageMaintenanceType;

  @NonNull
  public final TextView textDate;

  @Bindable
  protected String mName;

  /**
   * mIsDue and mCanModify are boxed Booleans, so they may be null, and the implementation reads a
   * null as false.
   */
  @Bindable
  protected Boolean mIsDue;

  @Bindable
  protected Boolean mCanModify;

  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected String mDueDate;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ListItemBindableMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonAction, LinearLayout centerLayout,
      ImageView imageMaintenanceType, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.imageMaintenanceType = imageMaintenanceType;
    this.textDate = textDate;
  }
}
