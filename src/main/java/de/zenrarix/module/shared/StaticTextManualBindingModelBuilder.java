/*
 * Declares the chainable setters for the static text model, and each one returns the same builder
 * so that calls can be strung together before the model is added to a controller. The id, layout
 * and span size methods mirror Epoxy's base model options. The other setters cover the attributes
 * that the implementing class writes into the layout's data binding variables.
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

/** Builder interface of StaticTextManualBindingModel_, used by the Kotlin model DSL. */
public interface StaticTextManualBindingModelBuilder {
  /**
   * All six id forms set the one Epoxy model id that is used to match models across rebuilds. They
   * differ only in how that id is built from the arguments.
   */
  StaticTextManualBindingModelBuilder id(long id);

  StaticTextManualBindingModelBuilder id(@Nullable Number... ids);

  StaticTextManualBindingModelBuilder id(long id1, long id2);

  StaticTextManualBindingModelBuilder id(@Nullable CharSequence key);

  StaticTextManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  StaticTextManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the layout that the implementing class returns by default.
   */
  StaticTextManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  StaticTextManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The bind and unbind listeners are typed to the concrete model class, so callbacks receive it
   * without a cast.
   */
  StaticTextManualBindingModelBuilder onBind(OnModelBoundListener<StaticTextManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  StaticTextManualBindingModelBuilder onUnbind(OnModelUnboundListener<StaticTextManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Boolean attributes are boxed, so null is accepted and is passed on to the layout variable
   * unchanged.
   */
  StaticTextManualBindingModelBuilder hasForeground(Boolean hasForeground);

  StaticTextManualBindingModelBuilder foregroundDrawable(android.graphics.drawable.Drawable foregroundDrawable);

  StaticTextManualBindingModelBuilder hasZenrarixColor(Boolean hasZenrarixColor);

  StaticTextManualBindingModelBuilder text(String text);

  StaticTextManualBindingModelBuilder transparentBackground(Boolean transparentBackground);

  StaticTextManualBindingModelBuilder drawable(android.graphics.drawable.Drawable drawable);

  StaticTextManualBindingModelBuilder smallFont(Boolean smallFont);

  StaticTextManualBindingModelBuilder lessTopPadding(Boolean lessTopPadding);

  StaticTextManualBindingModelBuilder onClick(android.view.View.OnClickListener onClick);

}
