/*
 * Declares the chainable setters used to configure a StaticTitleDetailManualBindingModel_ while
 * building a list: identity through the id overloads, layout and span size, bind and unbind
 * callbacks, and the title, detail and grayMode attributes. Each method returns the builder so
 * calls can be chained, and StaticTitleDetailManualBindingModel_ implements each of them by
 * returning itself.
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

/** Builder interface of StaticTitleDetailManualBindingModel_, used by the Kotlin model DSL. */
public interface StaticTitleDetailManualBindingModelBuilder {
  StaticTitleDetailManualBindingModelBuilder id(long id);

  /**
   * Several numbers are combined into one model id, so the same parts in the same order give the
   * same id on every build.
   */
  StaticTitleDetailManualBindingModelBuilder id(@Nullable Number... ids);

  StaticTitleDetailManualBindingModelBuilder id(long id1, long id2);

  StaticTitleDetailManualBindingModelBuilder id(@Nullable CharSequence key);

  StaticTitleDetailManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticTitleDetailManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticTitleDetailManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticTitleDetailManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticTitleDetailManualBindingModelBuilder onBind(OnModelBoundListener<StaticTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTitleDetailManualBindingModelBuilder onUnbind(OnModelUnboundListener<StaticTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTitleDetailManualBindingModelBuilder title(CharSequence title);

  StaticTitleDetailManualBindingModelBuilder detail(CharSequence detail);

  /**
   * grayMode is a boxed Boolean, so null is accepted and reaches the layout as null.
   */
  StaticTitleDetailManualBindingModelBuilder grayMode(Boolean grayMode);

}
