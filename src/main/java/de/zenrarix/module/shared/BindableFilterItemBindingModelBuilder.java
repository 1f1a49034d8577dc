/*
 * Declares the chained setters of the filter item model so callers can configure a row through
 * this interface. The model class implements each method and returns itself. Besides the identity,
 * layout, span and bind/unbind hooks, it sets a title, a selection flag and a click handler that
 * the model writes into the layout's data binding variables.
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

/** Builder interface of BindableFilterItemBindingModel_, used by the Kotlin model DSL. */
public interface BindableFilterItemBindingModelBuilder {
  /**
   * Each id overload is forwarded by the model to its base class to form the row id.
   */
  BindableFilterItemBindingModelBuilder id(long id);

  BindableFilterItemBindingModelBuilder id(@Nullable Number... ids);

  BindableFilterItemBindingModelBuilder id(long id1, long id2);

  BindableFilterItemBindingModelBuilder id(@Nullable CharSequence key);

  BindableFilterItemBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableFilterItemBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableFilterItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableFilterItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableFilterItemBindingModelBuilder onBind(OnModelBoundListener<BindableFilterItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableFilterItemBindingModelBuilder onUnbind(OnModelUnboundListener<BindableFilterItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableFilterItemBindingModelBuilder title(CharSequence title);

  /**
   * isSelected is a boxed Boolean, so null is a valid third state next to true and false.
   */
  BindableFilterItemBindingModelBuilder isSelected(Boolean isSelected);

  BindableFilterItemBindingModelBuilder onClick(android.view.View.OnClickListener onClick);

}
