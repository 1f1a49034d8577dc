/*
 * Declares the chainable setters for the spaced-checkable row model. Every method returns the
 * builder type, so calls can be chained, and BindableSpacedCheckableBindingModel_ implements each
 * one with its own class as the return type.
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

/** Builder interface of BindableSpacedCheckableBindingModel_, used by the Kotlin model DSL. */
public interface BindableSpacedCheckableBindingModelBuilder {
  /**
   * The six id overloads offer different ways to form the row's id, from numbers or character
   * sequences.
   */
  BindableSpacedCheckableBindingModelBuilder id(long id);

  BindableSpacedCheckableBindingModelBuilder id(@Nullable Number... ids);

  BindableSpacedCheckableBindingModelBuilder id(long id1, long id2);

  BindableSpacedCheckableBindingModelBuilder id(@Nullable CharSequence key);

  BindableSpacedCheckableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableSpacedCheckableBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableSpacedCheckableBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableSpacedCheckableBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Both listeners are typed to the concrete model class, so a callback receives
   * BindableSpacedCheckableBindingModel_ together with its holder.
   */
  BindableSpacedCheckableBindingModelBuilder onBind(OnModelBoundListener<BindableSpacedCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableSpacedCheckableBindingModelBuilder onUnbind(OnModelUnboundListener<BindableSpacedCheckableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The only row value; the model passes it to the layout variable of the same name.
   */
  BindableSpacedCheckableBindingModelBuilder item(de.zenrarix.module.shared.base.items.SpacedCheckableItem item);

}
