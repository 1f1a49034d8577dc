/*
 * Declares the chainable setters that a filterSearchItem block in EpoxyModelKotlinExtensions can
 * call. FilterSearchItemBindingModel_ implements it and narrows each return type to its own class.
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

/** Builder interface of FilterSearchItemBindingModel_, used by the Kotlin model DSL. */
public interface FilterSearchItemBindingModelBuilder {
  /**
   * The six id overloads let a row be keyed by numbers, a text key or a mix of both. The model
   * forwards each one to EpoxyModel's matching id method.
   */
  FilterSearchItemBindingModelBuilder id(long id);

  FilterSearchItemBindingModelBuilder id(@Nullable Number... ids);

  FilterSearchItemBindingModelBuilder id(long id1, long id2);

  FilterSearchItemBindingModelBuilder id(@Nullable CharSequence key);

  FilterSearchItemBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FilterSearchItemBindingModelBuilder id(@Nullable CharSequence key, long id);

  FilterSearchItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  FilterSearchItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  FilterSearchItemBindingModelBuilder onBind(OnModelBoundListener<FilterSearchItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterSearchItemBindingModelBuilder onUnbind(OnModelUnboundListener<FilterSearchItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterSearchItemBindingModelBuilder hint(CharSequence hint);

  FilterSearchItemBindingModelBuilder text(CharSequence text);

  /**
   * Takes a data binding text-change callback for the layout's changeListener variable. The
   * model's equals compares it only by whether it is set.
   */
  FilterSearchItemBindingModelBuilder changeListener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener);

}
