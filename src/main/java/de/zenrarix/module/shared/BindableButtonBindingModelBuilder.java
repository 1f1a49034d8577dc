/*
 * Declares the chainable setters that the Kotlin model DSL calls for the button model. Each setter
 * returns the builder so calls can be strung together, and BindableButtonBindingModel_ implements
 * every one of them.
 */
package de.zenrarix.module.shared;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/** Builder interface of BindableButtonBindingModel_, used by the Kotlin model DSL. */
public interface BindableButtonBindingModelBuilder {
  /**
   * The id overloads build the model's id from numbers, from character sequences or from a mix of
   * both.
   */
  BindableButtonBindingModelBuilder id(long id);

  BindableButtonBindingModelBuilder id(@Nullable Number... ids);

  BindableButtonBindingModelBuilder id(long id1, long id2);

  BindableButtonBindingModelBuilder id(@Nullable CharSequence key);

  BindableButtonBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableButtonBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableButtonBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableButtonBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableButtonBindingModelBuilder onBind(OnModelBoundListener<BindableButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableButtonBindingModelBuilder onUnbind(OnModelUnboundListener<BindableButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the single item that the layout reads; null is not rejected by the type.
   */
  BindableButtonBindingModelBuilder item(de.zenrarix.module.shared.base.items.BindableButtonItem item);

}
