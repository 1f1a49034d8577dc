/*
 * Declares the chained setters of BindableDeletableinfoBindingModel_: the id overloads, layout,
 * span size, and the bind and unbind listeners. Each returns the builder so calls can be chained,
 * and none of them sets a layout attribute.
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

/** Builder interface of BindableDeletableinfoBindingModel_, used by the Kotlin model DSL. */
public interface BindableDeletableinfoBindingModelBuilder {
  /**
   * All six id overloads set the one model id that Epoxy uses to match rows between rebuilds.
   */
  BindableDeletableinfoBindingModelBuilder id(long id);

  BindableDeletableinfoBindingModelBuilder id(@Nullable Number... ids);

  BindableDeletableinfoBindingModelBuilder id(long id1, long id2);

  BindableDeletableinfoBindingModelBuilder id(@Nullable CharSequence key);

  BindableDeletableinfoBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableDeletableinfoBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableDeletableinfoBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableDeletableinfoBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener's type names BindableDeletableinfoBindingModel_, so a callback receives that
   * model together with its data binding holder.
   */
  BindableDeletableinfoBindingModelBuilder onBind(OnModelBoundListener<BindableDeletableinfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableDeletableinfoBindingModelBuilder onUnbind(OnModelUnboundListener<BindableDeletableinfoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
