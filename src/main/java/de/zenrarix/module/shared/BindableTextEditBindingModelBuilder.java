/*
 * Declares the chainable calls of the text-edit model. These are the usual Epoxy id, layout and
 * span-size calls, bound and unbound listeners typed to the concrete model, and a single item
 * attribute of type BindableEditItem that the model hands to its layout. Each call returns the
 * builder.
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

/** Builder interface of BindableTextEditBindingModel_, used by the Kotlin model DSL. */
public interface BindableTextEditBindingModelBuilder {
  BindableTextEditBindingModelBuilder id(long id);

  BindableTextEditBindingModelBuilder id(@Nullable Number... ids);

  BindableTextEditBindingModelBuilder id(long id1, long id2);

  BindableTextEditBindingModelBuilder id(@Nullable CharSequence key);

  BindableTextEditBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableTextEditBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableTextEditBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableTextEditBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableTextEditBindingModelBuilder onBind(OnModelBoundListener<BindableTextEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTextEditBindingModelBuilder onUnbind(OnModelUnboundListener<BindableTextEditBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * item is the model's only layout attribute. The model compares it with Objects.equals to decide
   * whether a rebind must write it again.
   */
  BindableTextEditBindingModelBuilder item(de.zenrarix.module.shared.base.items.BindableEditItem item);

}
