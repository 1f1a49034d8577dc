/*
 * Declares the chainable setters for the spinner row model. Each call returns the builder type,
 * and BindableSpinnerBindingModel_ implements every one with its own class as the return type.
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

/** Builder interface of BindableSpinnerBindingModel_, used by the Kotlin model DSL. */
public interface BindableSpinnerBindingModelBuilder {
  /**
   * The id overloads give six ways to build the row's id from numbers or character sequences.
   */
  BindableSpinnerBindingModelBuilder id(long id);

  BindableSpinnerBindingModelBuilder id(@Nullable Number... ids);

  BindableSpinnerBindingModelBuilder id(long id1, long id2);

  BindableSpinnerBindingModelBuilder id(@Nullable CharSequence key);

  BindableSpinnerBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableSpinnerBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableSpinnerBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableSpinnerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listener types name the concrete model class, so callbacks receive it together with its
   * holder.
   */
  BindableSpinnerBindingModelBuilder onBind(OnModelBoundListener<BindableSpinnerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableSpinnerBindingModelBuilder onUnbind(OnModelUnboundListener<BindableSpinnerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Accepts any Object; the model compares it with that object's own equals.
   */
  BindableSpinnerBindingModelBuilder item(Object item);

}
