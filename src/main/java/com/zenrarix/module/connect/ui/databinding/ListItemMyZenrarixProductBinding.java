/*
 * Declares the binding for a product list row. It exposes the product image, name, description and
 * repair status icon, and holds four nullable variables: a MachineListItem, error and forward
 * flags and an info text. Only getItem is concrete; the setters are abstract or live in the
 * subclass. The getter therefore returns what the subclass last stored in mItem.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.module.connect.ui.classes.items.MachineListItem;

public abstract class ListItemMyZenrarixProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStatusRepair;

  @NonNull
  public final TextView myZenrarixProductDescription;

  @NonNull
  public final SimpleDraweeView myZenrarixProductImage;

  @NonNull
  public final TextView myZenrarixProductName;

  /**
   * These protected fields hold the last values handed to the subclass setters, and each stays
   * null until its setter runs.
   */
  protected Boolean mErrorMode;

  protected Boolean mForwardMode;

  protected String mInfoText;

  /**
   * Returned by getItem; the setter that fills it is declared only in the implementation.
   */
  protected MachineListItem mItem;

  /**
   * Six views come in, and four are kept as public final fields.
   */
  protected ListItemMyZenrarixProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout centerLayout, ImageView imageStatusRepair,
      LinearLayout layoutStatus, TextView myZenrarixProductDescription,
      SimpleDraweeView myZenrarixProductImage, TextView myZenrarixProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStatusRepair = imageStatusRepair;
    this.myZenrarixProductDescription = myZenrarixProductDescription;
    this.myZenrarixProductImage = myZenrarixProductImage;
    this.myZenrarixProductName = myZenrarixProductName;
  }

  @Nullable
  public MachineListItem getItem() {
    return mItem;
  }

  /**
   * The implementation stores the value, raises its own dirty bit and requests a rebind.
   */
  public abstract void setErrorMode(@Nullable Boolean errorMode);

  public abstract void setForwardMode(@Nullable Boolean forwardMode);

  public abstract void setInfoText(@Nullable String infoText);
}
