/*
 * Declares the chainable setters that StaticSpacingManualBindingModel_ implements. Each one
 * returns the builder, so an id, layout, span override, listeners and the two flags can be set in
 * one expression before the model is added to a controller.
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

/** Builder interface of StaticSpacingManualBindingModel_, used by the Kotlin model DSL. */
public interface StaticSpacingManualBindingModelBuilder {
  /**
   * Each id overload returns the builder so calls can be chained. The implementing model forwards
   * the value to the Epoxy base model.
   */
  StaticSpacingManualBindingModelBuilder id(long id);

  StaticSpacingManualBindingModelBuilder id(@Nullable Number... ids);

  StaticSpacingManualBindingModelBuilder id(long id1, long id2);

  StaticSpacingManualBindingModelBuilder id(@Nullable CharSequence key);

  StaticSpacingManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticSpacingManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticSpacingManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticSpacingManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticSpacingManualBindingModelBuilder onBind(OnModelBoundListener<StaticSpacingManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticSpacingManualBindingModelBuilder onUnbind(OnModelUnboundListener<StaticSpacingManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a boxed Boolean, so null is accepted. The model passes the value to setVariable as it
   * is.
   */
  StaticSpacingManualBindingModelBuilder grayColor(Boolean grayColor);

  StaticSpacingManualBindingModelBuilder inverted(Boolean inverted);

}
