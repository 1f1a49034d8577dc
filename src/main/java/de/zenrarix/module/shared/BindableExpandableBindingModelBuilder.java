/*
 * Declares the chained setters of BindableExpandableBindingModel_: the id overloads, layout, span
 * size, the bind and unbind listeners, and the item that fills the row. Each returns the builder
 * so calls can be chained in one expression.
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

/** Builder interface of BindableExpandableBindingModel_, used by the Kotlin model DSL. */
public interface BindableExpandableBindingModelBuilder {
  /**
   * Every id overload sets the one model id that Epoxy uses to match rows between rebuilds.
   */
  BindableExpandableBindingModelBuilder id(long id);

  BindableExpandableBindingModelBuilder id(@Nullable Number... ids);

  BindableExpandableBindingModelBuilder id(long id1, long id2);

  BindableExpandableBindingModelBuilder id(@Nullable CharSequence key);

  BindableExpandableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableExpandableBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableExpandableBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableExpandableBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableExpandableBindingModelBuilder onBind(OnModelBoundListener<BindableExpandableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableExpandableBindingModelBuilder onUnbind(OnModelUnboundListener<BindableExpandableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This is the only attribute setter. The item is stored on the model and later given to the
   * layout variable named item.
   */
  BindableExpandableBindingModelBuilder item(de.zenrarix.module.shared.base.items.ExpandableItem item);

}
