/*
 * Declares the chainable setters that StaticDividerManualBindingModel_ implements: id overloads,
 * layout and span overrides, bind and unbind listeners, and five Boolean attributes controlling
 * the divider row. Each returns the builder, so all values can be set in one chain without naming
 * the concrete class.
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

/** Builder interface of StaticDividerManualBindingModel_, used by the Kotlin model DSL. */
public interface StaticDividerManualBindingModelBuilder {
  StaticDividerManualBindingModelBuilder id(long id);

  StaticDividerManualBindingModelBuilder id(@Nullable Number... ids);

  StaticDividerManualBindingModelBuilder id(long id1, long id2);

  StaticDividerManualBindingModelBuilder id(@Nullable CharSequence key);

  StaticDividerManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticDividerManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticDividerManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticDividerManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticDividerManualBindingModelBuilder onBind(OnModelBoundListener<StaticDividerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticDividerManualBindingModelBuilder onUnbind(OnModelUnboundListener<StaticDividerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The five Boolean setters accept null as well as true or false; each value goes to the layout
   * variable of the same name on bind.
   */
  StaticDividerManualBindingModelBuilder disableMargin(Boolean disableMargin);

  StaticDividerManualBindingModelBuilder sidePadding(Boolean sidePadding);

  StaticDividerManualBindingModelBuilder transparentBackground(Boolean transparentBackground);

  StaticDividerManualBindingModelBuilder padded(Boolean padded);

  StaticDividerManualBindingModelBuilder grayMode(Boolean grayMode);

}
