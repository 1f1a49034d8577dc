/*
 * Declares the chainable setters that StaticDividerBindingModel_ implements: id overloads, layout
 * and span overrides, bind and unbind listeners, and one item attribute of type StaticDividerItem.
 * Each method returns the builder, so a model can be configured in one chain through this
 * interface alone.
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

/** Builder interface of StaticDividerBindingModel_, used by the Kotlin model DSL. */
public interface StaticDividerBindingModelBuilder {
  StaticDividerBindingModelBuilder id(long id);

  StaticDividerBindingModelBuilder id(@Nullable Number... ids);

  StaticDividerBindingModelBuilder id(long id1, long id2);

  StaticDividerBindingModelBuilder id(@Nullable CharSequence key);

  StaticDividerBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticDividerBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticDividerBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticDividerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticDividerBindingModelBuilder onBind(OnModelBoundListener<StaticDividerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticDividerBindingModelBuilder onUnbind(OnModelUnboundListener<StaticDividerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the value the model later passes to the layout's item variable on bind.
   */
  StaticDividerBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticDividerItem item);

}
