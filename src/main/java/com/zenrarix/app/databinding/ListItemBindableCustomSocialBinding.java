/*
 * Declares the single input of the social buttons row, a value of type VU, kept in a protected
 * field that the subclass writes and reads when rebinding.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of social media buttons, one per entry of the country's social links (setSocial).
 */
public abstract class ListItemBindableCustomSocialBinding extends ViewDataBinding {
  @Bindable
  protected de.zenrarix.module.shared.vu.VU mSocial;

  protected ListItemBindableCustomSocialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass passes whatever is stored on to its adapter unchanged.
   */
  public abstract void setSocial(@Nullable de.zenrarix.module.shared.vu.VU social);

  @Nullable
  public de.zenrarix.module.shared.vu.VU getSocial() {
    return mSocial;
  }
}
