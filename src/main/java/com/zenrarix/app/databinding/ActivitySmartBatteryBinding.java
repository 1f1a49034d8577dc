/*
 * Declares the smart battery layout's views as public final fields. These are the header and
 * second texts, the success image, the battery name and description texts, the skip button, the
 * container layout, the toolbar, and the included terms-of-service binding. A View.OnClickListener
 * is held as the bindable skipScan variable. setSkipScan is abstract, so a subclass decides how
 * the listener reaches the button, and getSkipScan returns whatever was last stored in mSkipScan.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Smart battery screen: the battery name and description, the done state, the shared terms block and a skip button
 * whose click listener is the skipScan variable.
 */
public abstract class ActivitySmartBatteryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTxt;

  @NonNull
  public final android.widget.ImageView imageSuccess;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView secondTxt;

  @NonNull
  public final android.widget.Button skipScanBtn;

  @NonNull
  public final android.widget.TextView smartBatteryDescriptionText;

  @NonNull
  public final android.widget.TextView smartBatteryNameText;

  /**
   * This is the binding of an included layout, so its views are reached through its own fields
   * rather than as a single View.
   */
  @NonNull
  public final de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding termsOfService;

  @NonNull
  public final android.view.View toolbar;

  @Bindable
  protected android.view.View.OnClickListener mSkipScan;

  /**
   * The nine views arrive in field-name order, from headerTxt through toolbar. A subclass passes
   * them in exactly this sequence.
   */
  protected ActivitySmartBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headerTxt
      , android.widget.ImageView imageSuccess
      , android.widget.LinearLayout linearLayout
      , android.widget.TextView secondTxt
      , android.widget.Button skipScanBtn
      , android.widget.TextView smartBatteryDescriptionText
      , android.widget.TextView smartBatteryNameText
      , de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBinding termsOfService
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTxt = headerTxt;
    this.imageSuccess = imageSuccess;
    this.linearLayout = linearLayout;
    this.secondTxt = secondTxt;
    this.skipScanBtn = skipScanBtn;
    this.smartBatteryDescriptionText = smartBatteryDescriptionText;
    this.smartBatteryNameText = smartBatteryNameText;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed by the annotation, which leaves the skip button without a listener.
   */
  public abstract void setSkipScan(@Nullable android.view.View.OnClickListener skipScan);

  /**
   * Returns the listener last stored in mSkipScan, or null if none has been set.
   */
  @Nullable
  public android.view.View.OnClickListener getSkipScan() {
    return mSkipScan;
  }
}
