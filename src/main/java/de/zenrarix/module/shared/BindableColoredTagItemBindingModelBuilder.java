/*
 * Declares the chainable setters for BindableColoredTagItemBindingModel_. Besides ids, layout,
 * span size and the bind listeners, it takes the tag's title, a color given as a string,
 * grayed-out, not-clickable and edit-icon flags, and a click listener. Each setter returns the
 * builder, so a DSL block can chain them.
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

/** Builder interface of BindableColoredTagItemBindingModel_, used by the Kotlin model DSL. */
public interface BindableColoredTagItemBindingModelBuilder {
  BindableColoredTagItemBindingModelBuilder id(long id);

  BindableColoredTagItemBindingModelBuilder id(@Nullable Number... ids);

  BindableColoredTagItemBindingModelBuilder id(long id1, long id2);

  BindableColoredTagItemBindingModelBuilder id(@Nullable CharSequence key);

  BindableColoredTagItemBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableColoredTagItemBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableColoredTagItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableColoredTagItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The bound listener receives the concrete model type together with the data binding holder.
   */
  BindableColoredTagItemBindingModelBuilder onBind(OnModelBoundListener<BindableColoredTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableColoredTagItemBindingModelBuilder onUnbind(OnModelUnboundListener<BindableColoredTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableColoredTagItemBindingModelBuilder title(String title);

  /**
   * The color is passed as a String, and this interface places no format check on it.
   */
  BindableColoredTagItemBindingModelBuilder hexTagColor(String hexTagColor);

  /**
   * This and the other two flags are boxed Booleans, so a caller can also pass null.
   */
  BindableColoredTagItemBindingModelBuilder isGrayedOut(Boolean isGrayedOut);

  BindableColoredTagItemBindingModelBuilder isNotClickable(Boolean isNotClickable);

  /**
   * Takes a standard View.OnClickListener for clicks on the tag.
   */
  BindableColoredTagItemBindingModelBuilder onTagClicked(View.OnClickListener onTagClicked);

  BindableColoredTagItemBindingModelBuilder hasEditIcon(Boolean hasEditIcon);

}
