/*
 * Declares the chainable setters for BindableCheckableTwoBindingModel_. Unlike the other row
 * builders here, it offers only ids, layout, span size and the bind/unbind listeners, because its
 * model sets no layout variables.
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

/** Builder interface of BindableCheckableTwoBindingModel_, used by the Kotlin model DSL. */
public interface BindableCheckableTwoBindingModelBuilder {
  /**
   * Each id overload returns the builder, so a DSL block can chain the remaining calls.
   */
  BindableCheckableTwoBindingModelBuilder id(long id);

  BindableCheckableTwoBindingModelBuilder id(@Nullable Number... ids);

  BindableCheckableTwoBindingModelBuilder id(long id1, long id2);

  BindableCheckableTwoBindingModelBuilder id(@Nullable CharSequence key);

  BindableCheckableTwoBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableCheckableTwoBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableCheckableTwoBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableCheckableTwoBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener receives the concrete model type, not this interface.
   */
  BindableCheckableTwoBindingModelBuilder onBind(OnModelBoundListener<BindableCheckableTwoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableCheckableTwoBindingModelBuilder onUnbind(OnModelUnboundListener<BindableCheckableTwoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
