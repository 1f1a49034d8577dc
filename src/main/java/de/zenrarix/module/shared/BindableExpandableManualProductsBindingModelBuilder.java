/*
 * Declares the chained setters of the expandable products row model so callers can configure a row
 * through this interface. The model class implements each method and returns itself. It offers
 * identity, layout, span and bind/unbind hooks, followed by four row attributes that the model
 * writes into the layout's data binding variables.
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

/** Builder interface of BindableExpandableManualProductsBindingModel_, used by the Kotlin model DSL. */
public interface BindableExpandableManualProductsBindingModelBuilder {
  /**
   * The id overloads accept numbers, key strings or both. The model forwards each one to its base
   * class, which derives the single row id.
   */
  BindableExpandableManualProductsBindingModelBuilder id(long id);

  BindableExpandableManualProductsBindingModelBuilder id(@Nullable Number... ids);

  BindableExpandableManualProductsBindingModelBuilder id(long id1, long id2);

  BindableExpandableManualProductsBindingModelBuilder id(@Nullable CharSequence key);

  BindableExpandableManualProductsBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableExpandableManualProductsBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableExpandableManualProductsBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableExpandableManualProductsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableExpandableManualProductsBindingModelBuilder onBind(OnModelBoundListener<BindableExpandableManualProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableExpandableManualProductsBindingModelBuilder onUnbind(OnModelUnboundListener<BindableExpandableManualProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * All four row attributes take reference types, so null is accepted for each, including
   * isExpanded.
   */
  BindableExpandableManualProductsBindingModelBuilder title(CharSequence title);

  BindableExpandableManualProductsBindingModelBuilder isExpanded(Boolean isExpanded);

  BindableExpandableManualProductsBindingModelBuilder clickListener(android.view.View.OnClickListener clickListener);

  BindableExpandableManualProductsBindingModelBuilder iconResource(Integer iconResource);

}
