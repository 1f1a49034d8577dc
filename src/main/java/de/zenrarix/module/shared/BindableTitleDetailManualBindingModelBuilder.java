/*
 * Declares the chainable setters of the title detail row: id overloads, layout, span size, bound
 * and unbound listeners, and the content, unit and backgroundDrawable values. Each method returns
 * this interface type, and the listener types name BindableTitleDetailManualBindingModel_, so
 * callbacks receive that concrete model.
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

/** Builder interface of BindableTitleDetailManualBindingModel_, used by the Kotlin model DSL. */
public interface BindableTitleDetailManualBindingModelBuilder {
  /**
   * Ids can come from numbers, from keys, or from a key combined with more keys or a number.
   */
  BindableTitleDetailManualBindingModelBuilder id(long id);

  BindableTitleDetailManualBindingModelBuilder id(@Nullable Number... ids);

  BindableTitleDetailManualBindingModelBuilder id(long id1, long id2);

  BindableTitleDetailManualBindingModelBuilder id(@Nullable CharSequence key);

  BindableTitleDetailManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableTitleDetailManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableTitleDetailManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableTitleDetailManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableTitleDetailManualBindingModelBuilder onBind(OnModelBoundListener<BindableTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTitleDetailManualBindingModelBuilder onUnbind(OnModelUnboundListener<BindableTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * content and unit take CharSequence, so styled text such as a SpannableString can be passed as
   * well as a String.
   */
  BindableTitleDetailManualBindingModelBuilder content(CharSequence content);

  BindableTitleDetailManualBindingModelBuilder unit(CharSequence unit);

  BindableTitleDetailManualBindingModelBuilder backgroundDrawable(android.graphics.drawable.Drawable backgroundDrawable);

}
