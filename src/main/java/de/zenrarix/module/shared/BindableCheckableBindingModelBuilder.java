/*
 * Declares the chainable setters that BindableCheckableBindingModel_ implements, so a Kotlin DSL
 * block can configure a row one call at a time. Each setter returns the builder itself. Apart from
 * the common id, layout, span-size and bind-listener setters, the only row-specific setter takes a
 * CheckableItem.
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

/** Builder interface of BindableCheckableBindingModel_, used by the Kotlin model DSL. */
public interface BindableCheckableBindingModelBuilder {
  BindableCheckableBindingModelBuilder id(long id);

  /**
   * Several numbers can together form one id, and the array itself may be null. The model forwards
   * them unchanged to EpoxyModel.id.
   */
  BindableCheckableBindingModelBuilder id(@Nullable Number... ids);

  BindableCheckableBindingModelBuilder id(long id1, long id2);

  BindableCheckableBindingModelBuilder id(@Nullable CharSequence key);

  BindableCheckableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableCheckableBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableCheckableBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableCheckableBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableCheckableBindingModelBuilder onBind(OnModelBoundListener<BindableCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableCheckableBindingModelBuilder onUnbind(OnModelUnboundListener<BindableCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the single value handed to the layout. The model keeps it and compares it when deciding
   * whether to rewrite the binding.
   */
  BindableCheckableBindingModelBuilder item(de.zenrarix.module.shared.base.items.CheckableItem item);

}
