/*
 * Declares the chainable setters that BindableTextEditWithProgressIndicatorBindingModel_
 * implements, so a caller can configure that model through this interface type alone. Every method
 * returns the builder, which lets calls be strung together.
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

/** Builder interface of BindableTextEditWithProgressIndicatorBindingModel_, used by the Kotlin model DSL. */
public interface BindableTextEditWithProgressIndicatorBindingModelBuilder {
  /**
   * The six id overloads, layout and spanSizeOverride mirror EpoxyModel's own methods. The
   * implementing model passes each one straight to its superclass.
   */
  BindableTextEditWithProgressIndicatorBindingModelBuilder id(long id);

  BindableTextEditWithProgressIndicatorBindingModelBuilder id(@Nullable Number... ids);

  BindableTextEditWithProgressIndicatorBindingModelBuilder id(long id1, long id2);

  BindableTextEditWithProgressIndicatorBindingModelBuilder id(@Nullable CharSequence key);

  BindableTextEditWithProgressIndicatorBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableTextEditWithProgressIndicatorBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableTextEditWithProgressIndicatorBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableTextEditWithProgressIndicatorBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * onBind and onUnbind take listeners typed to the concrete model, so a callback receives that
   * model without casting. Passing null clears the listener.
   */
  BindableTextEditWithProgressIndicatorBindingModelBuilder onBind(OnModelBoundListener<BindableTextEditWithProgressIndicatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTextEditWithProgressIndicatorBindingModelBuilder onUnbind(OnModelUnboundListener<BindableTextEditWithProgressIndicatorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Boxed attribute setters accept null, and the model passes null to the layout variable
   * unchanged.
   */
  BindableTextEditWithProgressIndicatorBindingModelBuilder inputType(Integer inputType);

  BindableTextEditWithProgressIndicatorBindingModelBuilder lines(Integer lines);

  BindableTextEditWithProgressIndicatorBindingModelBuilder listener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged listener);

  BindableTextEditWithProgressIndicatorBindingModelBuilder hint(String hint);

  BindableTextEditWithProgressIndicatorBindingModelBuilder text(String text);

  BindableTextEditWithProgressIndicatorBindingModelBuilder textWatcher(android.text.TextWatcher textWatcher);

  BindableTextEditWithProgressIndicatorBindingModelBuilder hintWithoutTranslation(String hintWithoutTranslation);

  BindableTextEditWithProgressIndicatorBindingModelBuilder enabled(Boolean enabled);

  BindableTextEditWithProgressIndicatorBindingModelBuilder errorText(String errorText);

  /**
   * This is the only primitive attribute, so it cannot be cleared to null and defaults to false in
   * the model.
   */
  BindableTextEditWithProgressIndicatorBindingModelBuilder showSideline(boolean showSideline);

  BindableTextEditWithProgressIndicatorBindingModelBuilder inputFilter(android.text.InputFilter inputFilter);

  BindableTextEditWithProgressIndicatorBindingModelBuilder touchListener(android.view.View.OnTouchListener touchListener);

  BindableTextEditWithProgressIndicatorBindingModelBuilder maxLength(Integer maxLength);

  /**
   * Shares the OnTextChanged type with listener but sets its own, separate layout variable.
   */
  BindableTextEditWithProgressIndicatorBindingModelBuilder changeListener(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener);

  /**
   * An attribute specific to the progress indicator layout. Like the others, it reaches the view
   * only at the next bind.
   */
  BindableTextEditWithProgressIndicatorBindingModelBuilder displayProgressIndicator(Boolean displayProgressIndicator);
}
