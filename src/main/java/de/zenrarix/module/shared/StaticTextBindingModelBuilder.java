/*
 * Sets out the chainable setters of StaticTextBindingModel_. Every method returns the builder, so
 * id, layout, span size override, listeners and the StaticTextItem can be set in one expression.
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

/** Builder interface of StaticTextBindingModel_, used by the Kotlin model DSL. */
public interface StaticTextBindingModelBuilder {
  StaticTextBindingModelBuilder id(long id);

  StaticTextBindingModelBuilder id(@Nullable Number... ids);

  StaticTextBindingModelBuilder id(long id1, long id2);

  StaticTextBindingModelBuilder id(@Nullable CharSequence key);

  StaticTextBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticTextBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticTextBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticTextBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The model calls this listener from handlePostBind after each bind when it is not null.
   */
  StaticTextBindingModelBuilder onBind(OnModelBoundListener<StaticTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTextBindingModelBuilder onUnbind(OnModelUnboundListener<StaticTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes the row's only content value. null is accepted and equals only another null in the
   * model's comparisons.
   */
  StaticTextBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticTextItem item);

}
