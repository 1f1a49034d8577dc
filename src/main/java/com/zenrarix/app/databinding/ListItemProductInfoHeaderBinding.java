/*
 * Declares the header layout's headline TextView and four bindable values: title, product,
 * dbMachine and headline. Each value has a getter and an abstract setter that the subclass
 * implements. Every value starts as null, and each getter returns the value last stored.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the product detail: headline (alias or product line) above the product name. product and
 * dbMachine are kept for the bound listener that colours the headline.
 */
public abstract class ListItemProductInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headline;

  /**
   * The subclass writes this text into the second TextView of the layout, below the headline view.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected com.zenrarix.module.pim_api.product.Product mProduct;

  @Bindable
  protected com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile mDbMachine;

  @Bindable
  protected java.lang.String mHeadline;

  /**
   * headline is the only view exposed here; the subclass keeps the title view private.
   */
  protected ListItemProductInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setProduct(@Nullable com.zenrarix.module.pim_api.product.Product product);

  @Nullable
  public com.zenrarix.module.pim_api.product.Product getProduct() {
    return mProduct;
  }

  public abstract void setDbMachine(@Nullable com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile dbMachine);

  @Nullable
  public com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile getDbMachine() {
    return mDbMachine;
  }

  public abstract void setHeadline(@Nullable java.lang.String headline);

  @Nullable
  public java.lang.String getHeadline() {
    return mHeadline;
  }
}
