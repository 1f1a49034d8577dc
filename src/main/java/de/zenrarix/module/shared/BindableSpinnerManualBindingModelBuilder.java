/*
 * Declares the chainable setters for the manual spinner row: the entries, title, selected
 * position, two flags, a selection listener and a hint, plus the id, layout and bind-listener
 * setters. Each returns the builder type, and BindableSpinnerManualBindingModel_ implements all of
 * them with its own class as the return type.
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

/** Builder interface of BindableSpinnerManualBindingModel_, used by the Kotlin model DSL. */
public interface BindableSpinnerManualBindingModelBuilder {
  /**
   * Six id overloads build the row's id from numbers or character sequences.
   */
  BindableSpinnerManualBindingModelBuilder id(long id);

  BindableSpinnerManualBindingModelBuilder id(@Nullable Number... ids);

  BindableSpinnerManualBindingModelBuilder id(long id1, long id2);

  BindableSpinnerManualBindingModelBuilder id(@Nullable CharSequence key);

  BindableSpinnerManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableSpinnerManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableSpinnerManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableSpinnerManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Typed to the concrete model so callbacks receive BindableSpinnerManualBindingModel_.
   */
  BindableSpinnerManualBindingModelBuilder onBind(OnModelBoundListener<BindableSpinnerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableSpinnerManualBindingModelBuilder onUnbind(OnModelUnboundListener<BindableSpinnerManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Entries shown by the spinner; the model keeps the list reference it is given.
   */
  BindableSpinnerManualBindingModelBuilder items(java.util.List<String> items);

  BindableSpinnerManualBindingModelBuilder title(String title);

  /**
   * Boxed Integer, so null is a valid argument and reaches the binding as null.
   */
  BindableSpinnerManualBindingModelBuilder selection(Integer selection);

  /**
   * Both flags are boxed Booleans and may be null.
   */
  BindableSpinnerManualBindingModelBuilder hideTitle(Boolean hideTitle);

  BindableSpinnerManualBindingModelBuilder disabled(Boolean disabled);

  /**
   * Unlike the other values, this listener takes part in the model's equality only by being set or
   * not.
   */
  BindableSpinnerManualBindingModelBuilder onItemSelected(android.widget.AdapterView.OnItemSelectedListener onItemSelected);

  BindableSpinnerManualBindingModelBuilder hint(String hint);

}
