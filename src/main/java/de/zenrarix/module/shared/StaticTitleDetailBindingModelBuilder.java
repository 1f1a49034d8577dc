/*
 * Declares the chainable builder for the title-detail model. It offers Epoxy's id, layout, span
 * size and bind and unbind listener options, plus one setter for the StaticTitleDetailItem that
 * the implementing class passes to the layout's item variable.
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

/** Builder interface of StaticTitleDetailBindingModel_, used by the Kotlin model DSL. */
public interface StaticTitleDetailBindingModelBuilder {
  /**
   * Every id form returns this builder, so id calls can appear anywhere in a chain.
   */
  StaticTitleDetailBindingModelBuilder id(long id);

  StaticTitleDetailBindingModelBuilder id(@Nullable Number... ids);

  StaticTitleDetailBindingModelBuilder id(long id1, long id2);

  StaticTitleDetailBindingModelBuilder id(@Nullable CharSequence key);

  StaticTitleDetailBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticTitleDetailBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticTitleDetailBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticTitleDetailBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listener types name the concrete title-detail model, so callbacks receive it without a cast.
   */
  StaticTitleDetailBindingModelBuilder onBind(OnModelBoundListener<StaticTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTitleDetailBindingModelBuilder onUnbind(OnModelUnboundListener<StaticTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The single display attribute. Null is accepted and is forwarded to the layout as is.
   */
  StaticTitleDetailBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticTitleDetailItem item);

}
