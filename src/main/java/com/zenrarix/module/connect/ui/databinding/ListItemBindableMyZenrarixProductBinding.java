/*
 * Declares the binding contract for a product row: four exposed views (status icon, description,
 * image and name) and thirteen bindable inputs. The inputs cover product and alias names,
 * connector address, software version, image string, battery status, info text, four status flags,
 * a click listener and an error mode.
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

public abstract class ListItemBindableMyZenrarixProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStatusRepair;

  @NonNull
  public final TextView myZenrarixProductDescription;

  @NonNull
  public final SimpleDraweeView myZenrarixProductImage;

  @NonNull
  public final TextView myZenrarixProductName;

  @Bindable
  protected String mConnectorAddress;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mAlias;

  @Bindable
  protected String mSoftwareVersion;

  /**
   * The four status flags (in reach, maintenance, blocked, rental) are primitive booleans, so they
   * default to false and cannot hold null.
   */
  @Bindable
  protected boolean mIsInReach;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected boolean mHasMaintenance;

  @Bindable
  protected boolean mIsBlocked;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mBatteryStatus;

  @Bindable
  protected boolean mIsRental;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Unlike the other flags, mErrorMode is a boxed Boolean and may be null, so code that reads it
   * has to handle that case.
   */
  @Bindable
  protected Boolean mErrorMode;

  protected ListItemBindableMyZenrarixProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageProductBackground, ImageView imageStatusRepair,
      LinearLayout layoutPicture, TextView myZenrarixProductDescription,
      SimpleDraweeView myZenrarixProductImage, TextView myZenrarixProductName) {
    // Only four of the six views passed in are kept; the two LinearLayouts reach this constructor
    // but are stored in no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStatusRepair = imageStatusRepair;
    this.myZenrarixProductDescription = myZenrarixProductDescription;
    this.myZenrarixProductImage = myZenrarixProductImage;
    this.myZenrarixProductName = myZenrarixProductName;
  }
}
