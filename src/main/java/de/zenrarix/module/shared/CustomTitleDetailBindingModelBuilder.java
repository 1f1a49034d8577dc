/*
 * Declares the chainable setters of CustomTitleDetailBindingModel_, each returning the builder so
 * calls can be strung together, and the model implements them by returning itself. Apart from the
 * identity, layout, span size and listener methods, it carries the row's title, detail, accent
 * flag and click listener.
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

/** Builder interface of CustomTitleDetailBindingModel_, used by the Kotlin model DSL. */
public interface CustomTitleDetailBindingModelBuilder {
  CustomTitleDetailBindingModelBuilder id(long id);

  CustomTitleDetailBindingModelBuilder id(@Nullable Number... ids);

  CustomTitleDetailBindingModelBuilder id(long id1, long id2);

  CustomTitleDetailBindingModelBuilder id(@Nullable CharSequence key);

  CustomTitleDetailBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CustomTitleDetailBindingModelBuilder id(@Nullable CharSequence key, long id);

  CustomTitleDetailBindingModelBuilder layout(@LayoutRes int layoutRes);

  CustomTitleDetailBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  CustomTitleDetailBindingModelBuilder onBind(OnModelBoundListener<CustomTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CustomTitleDetailBindingModelBuilder onUnbind(OnModelUnboundListener<CustomTitleDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Title and detail take any CharSequence, so styled text such as a SpannableString can be
   * passed.
   */
  CustomTitleDetailBindingModelBuilder title(CharSequence title);

  CustomTitleDetailBindingModelBuilder detail(CharSequence detail);

  CustomTitleDetailBindingModelBuilder isDetailColorAccent(Boolean isDetailColorAccent);

  /**
   * The model applies this listener to the row's root view, not to a layout variable.
   */
  CustomTitleDetailBindingModelBuilder onClick(android.view.View.OnClickListener onClick);

}
