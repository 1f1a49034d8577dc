/*
 * Declares the inputs of a product row: the Product itself, three Boolean flags and a click
 * listener, each in a protected bindable field written by the subclass's setters and read when
 * rebinding. The flags are boxed Booleans, so besides true and false they can be null, which is
 * also their value before any set. The getters return the stored value unchanged.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Product row of a subcategory: name (coloured by vikingMode), regular price and special price, each price shown
 * only when its visibility flag is true.
 */
public abstract class ListItemProductBinding extends ViewDataBinding {
  @Bindable
  protected com.zenrarix.module.pim_api.product.Product mItem;

  /**
   * Boxed rather than primitive, unlike the boolean flags of the parent row binding, so code that
   * unboxes it must handle null.
   */
  @Bindable
  protected java.lang.Boolean mVikingMode;

  @Bindable
  protected java.lang.Boolean mPriceVisibility;

  @Bindable
  protected java.lang.Boolean mSpecialPriceVisibility;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the subclass decides how the Product is spread over the row's views.
   */
  public abstract void setItem(@Nullable com.zenrarix.module.pim_api.product.Product item);

  @Nullable
  public com.zenrarix.module.pim_api.product.Product getItem() {
    return mItem;
  }

  public abstract void setVikingMode(@Nullable java.lang.Boolean vikingMode);

  @Nullable
  public java.lang.Boolean getVikingMode() {
    return mVikingMode;
  }

  public abstract void setPriceVisibility(@Nullable java.lang.Boolean priceVisibility);

  @Nullable
  public java.lang.Boolean getPriceVisibility() {
    return mPriceVisibility;
  }

  public abstract void setSpecialPriceVisibility(@Nullable java.lang.Boolean specialPriceVisibility);

  @Nullable
  public java.lang.Boolean getSpecialPriceVisibility() {
    return mSpecialPriceVisibility;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
