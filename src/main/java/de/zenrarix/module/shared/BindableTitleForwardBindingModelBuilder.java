/*
 * Declares the chainable setters of BindableTitleForwardBindingModel_. Every method returns the
 * builder, so calls can be strung together, and the model implements each one by returning itself
 * with its own type. Besides the single item attribute, the methods cover identity, layout, span
 * size and the bind and unbind listeners.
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

/** Builder interface of BindableTitleForwardBindingModel_, used by the Kotlin model DSL. */
public interface BindableTitleForwardBindingModelBuilder {
  /**
   * The six id overloads are different ways to key the model, and the model forwards each one to
   * the matching EpoxyModel id method.
   */
  BindableTitleForwardBindingModelBuilder id(long id);

  BindableTitleForwardBindingModelBuilder id(@Nullable Number... ids);

  BindableTitleForwardBindingModelBuilder id(long id1, long id2);

  BindableTitleForwardBindingModelBuilder id(@Nullable CharSequence key);

  BindableTitleForwardBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableTitleForwardBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableTitleForwardBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableTitleForwardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableTitleForwardBindingModelBuilder onBind(OnModelBoundListener<BindableTitleForwardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTitleForwardBindingModelBuilder onUnbind(OnModelUnboundListener<BindableTitleForwardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTitleForwardBindingModelBuilder item(de.zenrarix.module.shared.base.items.BindableForwardListItem item);

}
