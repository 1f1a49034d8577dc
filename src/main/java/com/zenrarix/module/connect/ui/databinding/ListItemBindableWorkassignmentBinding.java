/*
 * Declares the map image and "more" button fields of a work-assignment row, together with six
 * bound variables: assignment type, detail text, geo location, a row click listener, a more-button
 * click listener and more-button visibility. The containerContent view is passed to the
 * constructor but never stored, so there is no field through which to reach it.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation;

public abstract class ListItemBindableWorkassignmentBinding extends ViewDataBinding {
  public final SimpleDraweeView imageMap;

  public final ImageButton moreIcon;

  /**
   * The variables below are only declared here; the shown code contains no setter that writes
   * them.
   */
  protected String mAssignmentType;

  protected View.OnClickListener mMoreClickListener;

  protected String mTextDetails;

  /**
   * Location data for the row; its type is CommonGeoLocation, whose contents are defined
   * elsewhere.
   */
  protected CommonGeoLocation mGeoLocation;

  protected View.OnClickListener mClickListener;

  /**
   * Plain boolean flag, false by default, intended for the more button.
   */
  protected boolean mMoreVisibility;

  protected ListItemBindableWorkassignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerContent, SimpleDraweeView imageMap, ImageButton moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMap = imageMap;
    this.moreIcon = moreIcon;
  }
}
