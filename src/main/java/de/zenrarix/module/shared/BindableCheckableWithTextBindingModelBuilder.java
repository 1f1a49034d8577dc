/*
 * Declares the chainable setters for BindableCheckableWithTextBindingModel_. Besides ids, layout,
 * span size and the bind listeners, a row takes a checked state, a styled text and a
 * checked-change listener. The model passes each of these to the layout variable of the same name.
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

/** Builder interface of BindableCheckableWithTextBindingModel_, used by the Kotlin model DSL. */
public interface BindableCheckableWithTextBindingModelBuilder {
  BindableCheckableWithTextBindingModelBuilder id(long id);

  BindableCheckableWithTextBindingModelBuilder id(@Nullable Number... ids);

  BindableCheckableWithTextBindingModelBuilder id(long id1, long id2);

  BindableCheckableWithTextBindingModelBuilder id(@Nullable CharSequence key);

  BindableCheckableWithTextBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableCheckableWithTextBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableCheckableWithTextBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableCheckableWithTextBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableCheckableWithTextBindingModelBuilder onBind(OnModelBoundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableCheckableWithTextBindingModelBuilder onUnbind(OnModelUnboundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a boxed Boolean, so null is a third possible value, and the model passes it to the
   * layout unchanged.
   */
  BindableCheckableWithTextBindingModelBuilder checked(Boolean checked);

  /**
   * Takes a mutable SpannableStringBuilder. The model compares it with Objects.equals when
   * deciding whether to rewrite the text variable.
   */
  BindableCheckableWithTextBindingModelBuilder text(android.text.SpannableStringBuilder text);

  /**
   * This listener is compared with equals rather than by presence, so a new instance makes the
   * model differ from its predecessor.
   */
  BindableCheckableWithTextBindingModelBuilder onCheckedChange(android.widget.CompoundButton.OnCheckedChangeListener onCheckedChange);

}
