/*
 * Declares the chainable configuration calls of the team tag model. These are its two text
 * attributes, the usual Epoxy id, layout and span-size calls, and bound and unbound listeners
 * typed to the concrete model. Every call returns the builder so calls can be chained.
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

/** Builder interface of BindableTeamTagItemBindingModel_, used by the Kotlin model DSL. */
public interface BindableTeamTagItemBindingModelBuilder {
  BindableTeamTagItemBindingModelBuilder title(String title);

  /**
   * The implementing model stores the colour string and passes it to its layout variable
   * unchanged.
   */
  BindableTeamTagItemBindingModelBuilder hexTagColor(String hexTagColor);

  BindableTeamTagItemBindingModelBuilder id(long id);

  /**
   * The id overloads let a numeric, string or combined key identify the model.
   */
  BindableTeamTagItemBindingModelBuilder id(@Nullable Number... ids);

  BindableTeamTagItemBindingModelBuilder id(long id1, long id2);

  BindableTeamTagItemBindingModelBuilder id(@Nullable CharSequence key);

  BindableTeamTagItemBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableTeamTagItemBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableTeamTagItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableTeamTagItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableTeamTagItemBindingModelBuilder onBind(OnModelBoundListener<BindableTeamTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableTeamTagItemBindingModelBuilder onUnbind(OnModelUnboundListener<BindableTeamTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
