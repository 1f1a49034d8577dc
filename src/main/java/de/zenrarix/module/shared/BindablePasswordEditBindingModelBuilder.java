/*
 * Declares the chainable setters for one password edit row model: ids, layout, span size, bind and
 * unbind listeners, and a PasswordEditItem. Each call returns the builder, so settings can be
 * chained and an implementing model can return itself.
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

/** Builder interface of BindablePasswordEditBindingModel_, used by the Kotlin model DSL. */
public interface BindablePasswordEditBindingModelBuilder {
  BindablePasswordEditBindingModelBuilder id(long id);

  BindablePasswordEditBindingModelBuilder id(@Nullable Number... ids);

  BindablePasswordEditBindingModelBuilder id(long id1, long id2);

  BindablePasswordEditBindingModelBuilder id(@Nullable CharSequence key);

  BindablePasswordEditBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindablePasswordEditBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindablePasswordEditBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindablePasswordEditBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindablePasswordEditBindingModelBuilder onBind(OnModelBoundListener<BindablePasswordEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindablePasswordEditBindingModelBuilder onUnbind(OnModelUnboundListener<BindablePasswordEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The single content attribute, passed to the model as a PasswordEditItem and stored for the
   * bind.
   */
  BindablePasswordEditBindingModelBuilder item(de.zenrarix.module.shared.base.items.PasswordEditItem item);

}
