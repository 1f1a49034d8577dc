/*
 * Declares the chained setters of BindableDateBindingModel_: the id overloads, layout, span size,
 * and the bind and unbind listeners, each returning the builder. It declares no attribute setters,
 * which matches a model that sets no layout variables.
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

/** Builder interface of BindableDateBindingModel_, used by the Kotlin model DSL. */
public interface BindableDateBindingModelBuilder {
  /**
   * Every id overload sets the same model id that Epoxy uses to match models between list
   * rebuilds; calling one again replaces the earlier id.
   */
  BindableDateBindingModelBuilder id(long id);

  BindableDateBindingModelBuilder id(@Nullable Number... ids);

  BindableDateBindingModelBuilder id(long id1, long id2);

  BindableDateBindingModelBuilder id(@Nullable CharSequence key);

  BindableDateBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableDateBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableDateBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableDateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableDateBindingModelBuilder onBind(OnModelBoundListener<BindableDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableDateBindingModelBuilder onUnbind(OnModelUnboundListener<BindableDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
