/*
 * Declares the chainable builder for the static title model. It offers Epoxy's id, layout, span
 * size and lifecycle listener options, plus one setter for the StaticTitleItem that the
 * implementing class binds to the layout.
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

/** Builder interface of StaticTitleBindingModel_, used by the Kotlin model DSL. */
public interface StaticTitleBindingModelBuilder {
  /**
   * Each id form returns this builder, so an id call can start or continue a chain.
   */
  StaticTitleBindingModelBuilder id(long id);

  StaticTitleBindingModelBuilder id(@Nullable Number... ids);

  StaticTitleBindingModelBuilder id(long id1, long id2);

  StaticTitleBindingModelBuilder id(@Nullable CharSequence key);

  StaticTitleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticTitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listeners are typed to the concrete title model so callbacks get it without a cast.
   */
  StaticTitleBindingModelBuilder onBind(OnModelBoundListener<StaticTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTitleBindingModelBuilder onUnbind(OnModelUnboundListener<StaticTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The item is the only display attribute. A null item is accepted and is written to the layout
   * variable unchanged.
   */
  StaticTitleBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticTitleItem item);

}
