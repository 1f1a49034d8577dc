/*
 * Lists the chainable setters of AttachmentManualBindingModel_, which implements this interface.
 * Because each setter returns the builder, calls such as id, name and size can be strung together
 * while building an Epoxy model.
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

/** Builder interface of AttachmentManualBindingModel_, used by the Kotlin model DSL. */
public interface AttachmentManualBindingModelBuilder {
  /**
   * The id overloads set the model's Epoxy id from one or two numbers, a number list, or string
   * keys with or without a number.
   */
  AttachmentManualBindingModelBuilder id(long id);

  AttachmentManualBindingModelBuilder id(@Nullable Number... ids);

  AttachmentManualBindingModelBuilder id(long id1, long id2);

  AttachmentManualBindingModelBuilder id(@Nullable CharSequence key);

  AttachmentManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AttachmentManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  AttachmentManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  AttachmentManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * onBind and onUnbind take listeners that are called after each bind and after each unbind.
   */
  AttachmentManualBindingModelBuilder onBind(OnModelBoundListener<AttachmentManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  AttachmentManualBindingModelBuilder onUnbind(OnModelUnboundListener<AttachmentManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * name, size, onItemClick and transparentMode are the only row data the model carries into its
   * layout.
   */
  AttachmentManualBindingModelBuilder name(CharSequence name);

  AttachmentManualBindingModelBuilder size(CharSequence size);

  AttachmentManualBindingModelBuilder onItemClick(android.view.View.OnClickListener onItemClick);

  AttachmentManualBindingModelBuilder transparentMode(Boolean transparentMode);

}
