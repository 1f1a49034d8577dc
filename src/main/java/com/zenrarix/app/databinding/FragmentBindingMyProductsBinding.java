/*
 * Abstract binding for a "my products" list layout. It exposes the filter bar, a remove-filter
 * icon, the Epoxy list, the swipe-refresh container and the no-entries view, together with three
 * bound values: a remove-filter listener, a list of filter tags and a filter-item listener. The
 * setters are abstract and are paired with dirty bits in the implementation.
 */
package com.zenrarix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

public abstract class FragmentBindingMyProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout viewNoEntries;

  /**
   * The implementation attaches this listener to imageView4.
   */
  protected View.OnClickListener mOnRemoveFilterClicked;

  /**
   * This list may be null. It is passed as is to the shared adapters that set the filter views.
   */
  protected List<String> mListOfFilterTags;

  protected View.OnClickListener mOnFilterItemClick;

  protected FragmentBindingMyProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageView imageView, ImageView imageView4,
      EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView textView3,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ here: linearLayout becomes filterView and viewLayout
    // becomes viewNoEntries, so callers must pass the views in the positional order the
    // implementation uses.
    this.filterView = linearLayout;
    this.imageView4 = imageView4;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.viewNoEntries = viewLayout;
  }

  public abstract void setOnRemoveFilterClicked(@Nullable View.OnClickListener onRemoveFilterClicked);

  public abstract void setListOfFilterTags(@Nullable List<String> listOfFilterTags);

  @Nullable
  public List<String> getListOfFilterTags() {
    return mListOfFilterTags;
  }

  public abstract void setOnFilterItemClick(@Nullable View.OnClickListener onFilterItemClick);
}
