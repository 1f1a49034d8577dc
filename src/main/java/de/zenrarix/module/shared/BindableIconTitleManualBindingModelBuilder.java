/*
 * Declares the chainable setters for one icon-and-title row model that takes its title and icon as
 * two separate attributes instead of one item object. Every method returns the builder;
 * BindableIconTitleManualBindingModel_ implements them with returns of its own type, so the calls
 * chain on the concrete model.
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

/** Builder interface of BindableIconTitleManualBindingModel_, used by the Kotlin model DSL. */
public interface BindableIconTitleManualBindingModelBuilder {
  BindableIconTitleManualBindingModelBuilder id(long id);

  BindableIconTitleManualBindingModelBuilder id(@Nullable Number... ids);

  BindableIconTitleManualBindingModelBuilder id(long id1, long id2);

  BindableIconTitleManualBindingModelBuilder id(@Nullable CharSequence key);

  BindableIconTitleManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableIconTitleManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableIconTitleManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableIconTitleManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableIconTitleManualBindingModelBuilder onBind(OnModelBoundListener<BindableIconTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableIconTitleManualBindingModelBuilder onUnbind(OnModelUnboundListener<BindableIconTitleManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Text for the layout variable title; being a CharSequence, it can carry styled text.
   */
  BindableIconTitleManualBindingModelBuilder title(CharSequence title);

  /**
   * Drawable for the layout variable icon; the model stores the reference as given.
   */
  BindableIconTitleManualBindingModelBuilder icon(android.graphics.drawable.Drawable icon);

}
