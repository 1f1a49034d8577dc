/*
 * Declares the chainable setters of EmptyStateBindingModel_, each returning the builder for
 * further calls, and the model implements them by returning itself. Besides identity, layout, span
 * size and the bind and unbind listeners, the only attribute is an EmptyItem.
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

/** Builder interface of EmptyStateBindingModel_, used by the Kotlin model DSL. */
public interface EmptyStateBindingModelBuilder {
  EmptyStateBindingModelBuilder id(long id);

  EmptyStateBindingModelBuilder id(@Nullable Number... ids);

  EmptyStateBindingModelBuilder id(long id1, long id2);

  EmptyStateBindingModelBuilder id(@Nullable CharSequence key);

  EmptyStateBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmptyStateBindingModelBuilder id(@Nullable CharSequence key, long id);

  EmptyStateBindingModelBuilder layout(@LayoutRes int layoutRes);

  EmptyStateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener types name the concrete model class, so the callbacks receive it without a cast.
   */
  EmptyStateBindingModelBuilder onBind(OnModelBoundListener<EmptyStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  EmptyStateBindingModelBuilder onUnbind(OnModelUnboundListener<EmptyStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The item is the single value the model hands to the layout's item variable.
   */
  EmptyStateBindingModelBuilder item(de.zenrarix.module.shared.base.items.EmptyItem item);

}
