/*
 * Lists the chainable setters that StaticSpacingSmallerBindingModel_ implements. Each returns the
 * builder, so an id, layout, span override, listeners and the single inverted flag can be set in
 * one chained expression.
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

/** Builder interface of StaticSpacingSmallerBindingModel_, used by the Kotlin model DSL. */
public interface StaticSpacingSmallerBindingModelBuilder {
  StaticSpacingSmallerBindingModelBuilder id(long id);

  StaticSpacingSmallerBindingModelBuilder id(@Nullable Number... ids);

  StaticSpacingSmallerBindingModelBuilder id(long id1, long id2);

  StaticSpacingSmallerBindingModelBuilder id(@Nullable CharSequence key);

  StaticSpacingSmallerBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticSpacingSmallerBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticSpacingSmallerBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticSpacingSmallerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The model stores this listener and calls it from handlePostBind after each bind, passing the
   * model, the holder and the adapter position.
   */
  StaticSpacingSmallerBindingModelBuilder onBind(OnModelBoundListener<StaticSpacingSmallerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticSpacingSmallerBindingModelBuilder onUnbind(OnModelUnboundListener<StaticSpacingSmallerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a boxed Boolean, so null is allowed; the model treats null as equal only to null.
   */
  StaticSpacingSmallerBindingModelBuilder inverted(Boolean inverted);

}
