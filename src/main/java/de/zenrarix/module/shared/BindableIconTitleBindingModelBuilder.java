/*
 * Declares the chainable setters for one icon-and-title row model: ids, layout, span size, bind
 * and unbind listeners, and an IconTitleItem. Every method returns the builder, and
 * BindableIconTitleBindingModel_ implements each one with a return of its own type, so a chain of
 * calls ends on the concrete model.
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

/** Builder interface of BindableIconTitleBindingModel_, used by the Kotlin model DSL. */
public interface BindableIconTitleBindingModelBuilder {
  BindableIconTitleBindingModelBuilder id(long id);

  BindableIconTitleBindingModelBuilder id(@Nullable Number... ids);

  BindableIconTitleBindingModelBuilder id(long id1, long id2);

  BindableIconTitleBindingModelBuilder id(@Nullable CharSequence key);

  BindableIconTitleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableIconTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableIconTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableIconTitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableIconTitleBindingModelBuilder onBind(OnModelBoundListener<BindableIconTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableIconTitleBindingModelBuilder onUnbind(OnModelUnboundListener<BindableIconTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The single content attribute; on bind the model writes this object into the layout variable
   * item, and null is accepted.
   */
  BindableIconTitleBindingModelBuilder item(de.zenrarix.module.shared.base.items.IconTitleItem item);

}
