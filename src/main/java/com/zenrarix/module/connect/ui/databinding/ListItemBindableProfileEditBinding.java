/*
 * Declares the public view fields and the profile item slot for a profile-edit list row. The
 * concrete subclass fills the three views from its constructor and keeps mItem in step through
 * setItem, and getItem reads the current value back.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile;

public abstract class ListItemBindableProfileEditBinding extends ViewDataBinding {
  public final SimpleDraweeView imageProfile;

  public final ImageButton imageStift;

  public final FrameLayout layoutProfilePicture;

  /**
   * Holds the profile shown in the row; it is written by the subclass setter and read during
   * executeBindings.
   */
  protected UserUserProfile mItem;

  protected ListItemBindableProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageProfile, ImageButton imageStift, FrameLayout layoutProfilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.imageStift = imageStift;
    this.layoutProfilePicture = layoutProfilePicture;
  }

  /**
   * Returns whatever was last bound, which is null before any setItem call.
   */
  public UserUserProfile getItem() {
    return mItem;
  }
}
