/*
 * Declares the skip button and the toolbar view of the Bluetooth search screen as public final
 * fields, along with the bindable skipScan listener. The subclass implements setSkipScan to store
 * mSkipScan and rebind; getSkipScan returns whatever was last stored, possibly null.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Smart battery Bluetooth search with a skip button whose click listener is the skipScan variable.
 */
public abstract class FragmentSmartBatterySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button skipScanBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View toolbar;

  @Bindable
  protected android.view.View.OnClickListener mSkipScan;

  protected FragmentSmartBatterySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button skipScanBtn
      , android.view.View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipScanBtn = skipScanBtn;
    this.toolbar = toolbar;
  }

  public abstract void setSkipScan(@Nullable android.view.View.OnClickListener skipScan);

  @Nullable
  public android.view.View.OnClickListener getSkipScan() {
    return mSkipScan;
  }
}
