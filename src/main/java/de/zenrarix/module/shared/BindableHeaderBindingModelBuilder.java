/*
 * Declares the chainable setters a caller uses to configure one header row model: ids, layout,
 * span size, bind and unbind listeners, and the header item. Every method returns the builder, and
 * BindableHeaderBindingModel_ implements each one with a return of its own type, so a chain of
 * calls keeps the concrete model type.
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

/** Builder interface of BindableHeaderBindingModel_, used by the Kotlin model DSL. */
public interface BindableHeaderBindingModelBuilder {
  BindableHeaderBindingModelBuilder id(long id);

  BindableHeaderBindingModelBuilder id(@Nullable Number... ids);

  BindableHeaderBindingModelBuilder id(long id1, long id2);

  BindableHeaderBindingModelBuilder id(@Nullable CharSequence key);

  BindableHeaderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableHeaderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableHeaderBindingModelBuilder onBind(OnModelBoundListener<BindableHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<BindableHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The only content attribute; the model later writes this object into the layout's item variable
   * when it binds.
   */
  BindableHeaderBindingModelBuilder item(de.zenrarix.module.shared.base.items.BindableHeaderItem item);

}
