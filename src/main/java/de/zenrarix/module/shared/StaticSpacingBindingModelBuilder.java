/*
 * Declares the chainable setters that StaticSpacingBindingModel_ implements: id overloads, layout
 * and span overrides, bind and unbind listeners, and one item attribute of type StaticSpacingItem.
 * Every method returns the builder, letting a caller configure the model in a single chain through
 * this interface.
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

/** Builder interface of StaticSpacingBindingModel_, used by the Kotlin model DSL. */
public interface StaticSpacingBindingModelBuilder {
  StaticSpacingBindingModelBuilder id(long id);

  StaticSpacingBindingModelBuilder id(@Nullable Number... ids);

  StaticSpacingBindingModelBuilder id(long id1, long id2);

  StaticSpacingBindingModelBuilder id(@Nullable CharSequence key);

  StaticSpacingBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticSpacingBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticSpacingBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticSpacingBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticSpacingBindingModelBuilder onBind(OnModelBoundListener<StaticSpacingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticSpacingBindingModelBuilder onUnbind(OnModelUnboundListener<StaticSpacingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The item given here is bound to the layout's item variable when the row is shown.
   */
  StaticSpacingBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticSpacingItem item);

}
