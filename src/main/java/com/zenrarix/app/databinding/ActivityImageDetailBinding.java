/*
 * Declares the image detail layout's views as public final fields: the ViewPager that pages the
 * images, the CirclePageIndicator that marks the current page, and the Toolbar. The subclass
 * constructor fills them once from the inflated layout.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Full-screen image pager with a page indicator and a toolbar that is shown when the image can be deleted.
 */
public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.viewpagerindicator.CirclePageIndicator indicator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The views arrive in field-name order, and the subclass supplies them from bindings slots 2, 3
   * and 1.
   */
  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.viewpagerindicator.CirclePageIndicator indicator
      , androidx.appcompat.widget.Toolbar toolbar
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
