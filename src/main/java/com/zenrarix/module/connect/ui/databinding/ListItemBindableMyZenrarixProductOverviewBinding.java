/*
 * Declares the views and bindable variables for a product overview list item. Seven views become
 * public fields that callers can reach directly. The eighteen protected fields hold variable
 * values and are only declared here. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and then stores the views it is given.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListItemBindableMyZenrarixProductOverviewBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView firstTeamTitle;

  @NonNull
  public final ImageView imageStatusRepair;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView myZenrarixProductDescription;

  @NonNull
  public final SimpleDraweeView myZenrarixProductImage;

  @NonNull
  public final TextView myZenrarixProductName;

  /**
   * None of the variable fields is assigned in this class, so each starts at its Java default
   * (null for objects, false for the primitive booleans).
   */
  @Bindable
  protected String mAlias;

  /**
   * Held as a nullable Integer, while mConnectorBatteryStatus just below is a String, so the two
   * battery values carry different types.
   */
  @Bindable
  protected Integer mBatteryStatus;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mConnectorAddress;

  @Bindable
  protected String mConnectorBatteryStatus;

  @Bindable
  protected Boolean mErrorMode;

  @Bindable
  protected boolean mHasMaintenance;

  @Bindable
  protected String mHexTagColor;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected boolean mIsBlocked;

  @Bindable
  protected Boolean mIsConditionallyReadyForUse;

  @Bindable
  protected boolean mIsInReach;

  @Bindable
  protected Boolean mIsNotReadyForUse;

  @Bindable
  protected boolean mIsRental;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mTeamTagNumber;

  @Bindable
  protected String mTeamTagTitle;

  /**
   * centerLayout and layoutStatus are accepted but not stored, so only the seven views listed
   * above stay reachable through this class.
   */
  protected ListItemBindableMyZenrarixProductOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout centerLayout, View colorView, TextView firstTeamTitle,
      ImageView imageStatusRepair, ImageView imageView3, LinearLayout layoutStatus,
      TextView myZenrarixProductDescription, SimpleDraweeView myZenrarixProductImage,
      TextView myZenrarixProductName) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.firstTeamTitle = firstTeamTitle;
    this.imageStatusRepair = imageStatusRepair;
    this.imageView3 = imageView3;
    this.myZenrarixProductDescription = myZenrarixProductDescription;
    this.myZenrarixProductImage = myZenrarixProductImage;
    this.myZenrarixProductName = myZenrarixProductName;
  }
}
