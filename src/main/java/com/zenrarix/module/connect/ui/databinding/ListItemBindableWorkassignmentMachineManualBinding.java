/*
 * Abstract binding that holds final references to nine views of a machine list item and protected
 * storage for twelve bindable values. The subclass passes the views to the constructor, keeps
 * these fields current from its setters, and reads them when it rebinds.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile;

public abstract class ListItemBindableWorkassignmentMachineManualBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignmentRuntime;

  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageStatusRepair;

  @NonNull
  public final TextView myZenrarixProductDescription;

  @NonNull
  public final SimpleDraweeView myZenrarixProductImage;

  @NonNull
  public final TextView myZenrarixProductName;

  /**
   * Shown only while checkMode is false; checkBox takes its place while checkMode is true.
   */
  @NonNull
  public final SwitchCompat switchActive;

  @Bindable
  protected String mImage;

  @Bindable
  protected View.OnClickListener mOnCheckboxClicked;

  /**
   * Boxed flags like this one may be null; the subclass treats null as false when it rebinds.
   */
  @Bindable
  protected Boolean mEditMode;

  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Boolean mIsCheckboxChecked;

  @Bindable
  protected String mMachineRuntime;

  /**
   * Primitive, unlike the other flags, so it starts as false and cannot be null.
   */
  @Bindable
  protected boolean mCheckMode;

  @Bindable
  protected Boolean mMaintenanceDue;

  @Bindable
  protected Boolean mEditable;

  /**
   * When null, the subclass sets the name and description texts to null and hides the blocked,
   * rental and repair icons.
   */
  @Bindable
  protected MachinesMachineProfile mMachine;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mSwitchChange;

  @Bindable
  protected View.OnClickListener mMenuClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ListItemBindableWorkassignmentMachineManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assignmentRuntime, ImageButton buttonAction,
      LinearLayout centerLayout, CheckBox checkBox, ImageView imageStatusRepair,
      TextView myZenrarixProductDescription, SimpleDraweeView myZenrarixProductImage,
      TextView myZenrarixProductName, SwitchCompat switchActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentRuntime = assignmentRuntime;
    this.buttonAction = buttonAction;
    this.centerLayout = centerLayout;
    this.checkBox = checkBox;
    this.imageStatusRepair = imageStatusRepair;
    this.myZenrarixProductDescription = myZenrarixProductDescription;
    this.myZenrarixProductImage = myZenrarixProductImage;
    this.myZenrarixProductName = myZenrarixProductName;
    this.switchActive = switchActive;
  }
}
