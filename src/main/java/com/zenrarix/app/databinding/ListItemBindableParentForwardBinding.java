/*
 * Declares the inputs of a parent catalogue row as protected bindable fields. Two are primitive
 * booleans and one is an int, so unset values read as false and 0 rather than null. The subclass
 * constructor supplies the expandableIcon view, and every setter is abstract, with no getters in
 * this class.
 */
package com.zenrarix.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Parent row of the catalogue: a title, an optional counter and the expand/forward icon.
 */
public abstract class ListItemBindableParentForwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandableIcon;

  @Bindable
  protected boolean mCountMode;

  @Bindable
  protected int mCounter;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mVikingMode;

  protected ListItemBindableParentForwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expandableIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableIcon = expandableIcon;
  }

  public abstract void setCountMode(boolean countMode);

  public abstract void setCounter(int counter);

  /**
   * Unlike the other setters, no field in this class holds this value.
   */
  public abstract void setIsExpanded(boolean isExpanded);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setVikingMode(boolean vikingMode);
}
