/*
 * Declares the binding for an expandable connect-info row. It exposes the row's root layout, two
 * buttons and right-hand image, plus two nullable Boolean variables. The setters are abstract and
 * the getters only return the protected fields, so a getter sees a value only after a subclass
 * setter has stored it there.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemConnectInfoExpandableBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonInfo;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ConstraintLayout layoutSync;

  /**
   * Last value stored by the subclass's setIsExpanded; stays null until that setter runs.
   */
  protected Boolean mIsExpanded;

  /**
   * Last value stored by setShowInfoZenrarixConnectedButton; null until set.
   */
  protected Boolean mShowInfoZenrarixConnectedButton;

  /**
   * Receives views already located in the inflated layout and keeps four of them as public final
   * fields.
   */
  protected ListItemConnectInfoExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonInfo, Button buttonLogin, ImageView imageViewRight,
      ConstraintLayout layoutSync, TextView textTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInfo = buttonInfo;
    this.buttonLogin = buttonLogin;
    this.imageViewRight = imageViewRight;
    this.layoutSync = layoutSync;
  }

  /**
   * The implementation in this package stores the value in mIsExpanded, raises dirty bit 0x1 and
   * schedules a rebind.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setShowInfoZenrarixConnectedButton(
      @Nullable Boolean showInfoZenrarixConnectedButton);

  @Nullable
  public Boolean getShowInfoZenrarixConnectedButton() {
    return mShowInfoZenrarixConnectedButton;
  }
}
