/*
 * Declares the chainable setters that StaticDateBindingModel_ implements, each returning the
 * builder so calls can be strung together: id overloads for the model's identity, layout and span
 * overrides, bind and unbind listeners, and the single item attribute. Code that holds only this
 * interface can configure a model without depending on the concrete class.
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

/** Builder interface of StaticDateBindingModel_, used by the Kotlin model DSL. */
public interface StaticDateBindingModelBuilder {
  StaticDateBindingModelBuilder id(long id);

  StaticDateBindingModelBuilder id(@Nullable Number... ids);

  StaticDateBindingModelBuilder id(long id1, long id2);

  StaticDateBindingModelBuilder id(@Nullable CharSequence key);

  StaticDateBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticDateBindingModelBuilder id(@Nullable CharSequence key, long id);

  StaticDateBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticDateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StaticDateBindingModelBuilder onBind(OnModelBoundListener<StaticDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticDateBindingModelBuilder onUnbind(OnModelUnboundListener<StaticDateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The value set here is what the model hands to the layout's item variable when the row binds.
   */
  StaticDateBindingModelBuilder item(de.zenrarix.module.shared.base.items.StaticDateItem item);

}
