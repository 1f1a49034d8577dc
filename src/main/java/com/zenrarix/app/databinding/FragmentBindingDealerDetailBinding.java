/*
 * Abstract binding for a dealer detail layout. It holds references to the close-button container,
 * the Epoxy list and the progress bar, plus four bound values: header text, a my-dealer flag, a
 * close-click listener and a loading flag. This class supplies the getters; the setters are
 * abstract, and the implementing class pairs each one with a dirty bit and a rebind request.
 */
package com.zenrarix.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentBindingDealerDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeButtonLayout;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * This value may be null; the implementation passes it straight to a text setter.
   */
  protected String mHeaderText;

  /**
   * This is a boxed Boolean and may be null. The implementation unboxes it with safeUnbox, so null
   * acts as false.
   */
  protected Boolean mIsMyDealer;

  protected View.OnClickListener mOnCloseButtonClick;

  /**
   * This is a primitive and starts as false until setIsLoading is called.
   */
  protected boolean mIsLoading;

  protected FragmentBindingDealerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closeButtonLayout, EpoxyRecyclerView epoxyRecyclerView,
      LinearLayout linearLayout, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonLayout = closeButtonLayout;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  public abstract void setIsMyDealer(@Nullable Boolean isMyDealer);

  public abstract void setOnCloseButtonClick(@Nullable View.OnClickListener onCloseButtonClick);

  public abstract void setIsLoading(boolean isLoading);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  @Nullable
  public Boolean getIsMyDealer() {
    return mIsMyDealer;
  }

  @Nullable
  public View.OnClickListener getOnCloseButtonClick() {
    return mOnCloseButtonClick;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }
}
