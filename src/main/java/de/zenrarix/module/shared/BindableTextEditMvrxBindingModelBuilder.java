/*
 * Declares the chainable calls of a text-input model. Besides the usual Epoxy id, layout,
 * span-size and bind and unbind listener calls, it has one setter per layout attribute. These
 * cover input configuration, shown and hint text, error text, a colour string, the enabled state,
 * and several text, focus and touch callbacks. Each setter returns the builder for chaining.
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

/** Builder interface of BindableTextEditMvrxBindingModel_, used by the Kotlin model DSL. */
public interface BindableTextEditMvrxBindingModelBuilder {
  BindableTextEditMvrxBindingModelBuilder id(long id);

  BindableTextEditMvrxBindingModelBuilder id(@Nullable Number... ids);

  BindableTextEditMvrxBindingModelBuilder id(long id1, long id2);

  BindableTextEditMvrxBindingModelBuilder id(@Nullable CharSequence key);

  BindableTextEditMvrxBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableTextEditMvrxBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableTextEditMvrxBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableTextEditMvrxBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableTextEditMvrxBindingModelBuilder onBind(OnModelBoundListener<BindableTextEditMvrxBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTextEditMvrxBindingModelBuilder onUnbind(OnModelUnboundListener<BindableTextEditMvrxBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The numeric attributes are boxed Integers, so null can be passed as well as a number.
   */
  BindableTextEditMvrxBindingModelBuilder inputType(Integer inputType);

  BindableTextEditMvrxBindingModelBuilder lines(Integer lines);

  /**
   * listener and changeListener both take an OnTextChanged callback, but they are separate
   * attributes and each is set independently.
   */
  BindableTextEditMvrxBindingModelBuilder listener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener);

  BindableTextEditMvrxBindingModelBuilder hint(String hint);

  BindableTextEditMvrxBindingModelBuilder onFocusChange(android.view.View.OnFocusChangeListener onFocusChange);

  BindableTextEditMvrxBindingModelBuilder text(String text);

  BindableTextEditMvrxBindingModelBuilder hexTagColor(String hexTagColor);

  BindableTextEditMvrxBindingModelBuilder maxLines(Integer maxLines);

  BindableTextEditMvrxBindingModelBuilder textWatcher(android.text.TextWatcher textWatcher);

  BindableTextEditMvrxBindingModelBuilder hintWithoutTranslation(String hintWithoutTranslation);

  BindableTextEditMvrxBindingModelBuilder enabled(Boolean enabled);

  BindableTextEditMvrxBindingModelBuilder errorText(String errorText);

  /**
   * showSideline takes a primitive boolean, so unlike the boxed flags it cannot be null.
   */
  BindableTextEditMvrxBindingModelBuilder showSideline(boolean showSideline);

  BindableTextEditMvrxBindingModelBuilder setTextForced(String setTextForced);

  BindableTextEditMvrxBindingModelBuilder inputFilter(android.text.InputFilter inputFilter);

  BindableTextEditMvrxBindingModelBuilder touchListener(android.view.View.OnTouchListener touchListener);

  BindableTextEditMvrxBindingModelBuilder maxLength(Integer maxLength);

  BindableTextEditMvrxBindingModelBuilder changeListener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener);

  BindableTextEditMvrxBindingModelBuilder iMeOptions(Integer iMeOptions);

}
