/*
 * Declares the chainable setters that StaticStylableTextBindingModel_ implements. Each returns the
 * builder, so id, layout, span size, listeners and the single item can be set in one chain before
 * the model is added.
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

/** Builder interface of StaticStylableTextBindingModel_, used by the Kotlin model DSL. */
public interface StaticStylableTextBindingModelBuilder {
  StaticStylableTextBindingModelBuilder id(long id);

  StaticStylableTextBindingModelBuilder id(@Nullable Number... ids);

  StaticStylableTextBindingModelBuilder id(long id1, long id2);

  StaticStylableTextBindingModelBuilder id(@Nullable CharSequence key);

  StaticStylableTextBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticStylableTextBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticStylableTextBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticStylableTextBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The model calls this from handlePostBind after each bind when it is not null.
   */
  StaticStylableTextBindingModelBuilder onBind(OnModelBoundListener<StaticStylableTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Stored by the model and called after the base class's unbind when it is not null.
   */
  StaticStylableTextBindingModelBuilder onUnbind(OnModelUnboundListener<StaticStylableTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The item is the row's only content value. The model compares it with Objects.equals, so
   * StaticStylableTextItem's own equals decides whether the row rebinds.
   */
  StaticStylableTextBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticStylableTextItem item);

}
