/*
 * Declares the chainable setters that the Kotlin DSL calls for the manual button model. Each
 * setter returns the builder, and BindableButtonManualBindingModel_ implements all of them: one
 * per layout variable, plus the id, layout and listener setters.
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

/** Builder interface of BindableButtonManualBindingModel_, used by the Kotlin model DSL. */
public interface BindableButtonManualBindingModelBuilder {
  /**
   * The id overloads form the model's id from numbers, from character sequences or from both
   * together.
   */
  BindableButtonManualBindingModelBuilder id(long id);

  BindableButtonManualBindingModelBuilder id(@Nullable Number... ids);

  BindableButtonManualBindingModelBuilder id(long id1, long id2);

  BindableButtonManualBindingModelBuilder id(@Nullable CharSequence key);

  BindableButtonManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableButtonManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableButtonManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableButtonManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableButtonManualBindingModelBuilder onBind(OnModelBoundListener<BindableButtonManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableButtonManualBindingModelBuilder onUnbind(OnModelUnboundListener<BindableButtonManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The Boolean setters take boxed values, so null can be given and is stored as it is.
   */
  BindableButtonManualBindingModelBuilder disableMargin(Boolean disableMargin);

  BindableButtonManualBindingModelBuilder isMyDealer(Boolean isMyDealer);

  /**
   * Takes the click listener that the layout variable of the same name receives.
   */
  BindableButtonManualBindingModelBuilder onClickListener(android.view.View.OnClickListener onClickListener);

  BindableButtonManualBindingModelBuilder showSideLine(Boolean showSideLine);

  BindableButtonManualBindingModelBuilder isBackgroundGrey(Boolean isBackgroundGrey);

  /**
   * Takes the button text; the type allows null.
   */
  BindableButtonManualBindingModelBuilder title(String title);

  BindableButtonManualBindingModelBuilder vikingMode(Boolean vikingMode);

  BindableButtonManualBindingModelBuilder enabled(Boolean enabled);

}
