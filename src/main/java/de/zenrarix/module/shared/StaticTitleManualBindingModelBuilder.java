/*
 * Declares the chainable setters used to configure a StaticTitleManualBindingModel_: the id
 * overloads, layout, span size, bind and unbind callbacks, and the title, transparentBackground
 * and blackColor attributes. Each method returns the builder so calls can be chained, and
 * StaticTitleManualBindingModel_ implements each one by returning itself.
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

/** Builder interface of StaticTitleManualBindingModel_, used by the Kotlin model DSL. */
public interface StaticTitleManualBindingModelBuilder {
  StaticTitleManualBindingModelBuilder id(long id);

  StaticTitleManualBindingModelBuilder id(@Nullable Number... ids);

  StaticTitleManualBindingModelBuilder id(long id1, long id2);

  StaticTitleManualBindingModelBuilder id(@Nullable CharSequence key);

  StaticTitleManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticTitleManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticTitleManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticTitleManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticTitleManualBindingModelBuilder onBind(OnModelBoundListener<StaticTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTitleManualBindingModelBuilder onUnbind(OnModelUnboundListener<StaticTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTitleManualBindingModelBuilder title(CharSequence title);

  /**
   * transparentBackground and blackColor are boxed Booleans, so null is accepted and stored as
   * given.
   */
  StaticTitleManualBindingModelBuilder transparentBackground(Boolean transparentBackground);

  StaticTitleManualBindingModelBuilder blackColor(Boolean blackColor);

}
