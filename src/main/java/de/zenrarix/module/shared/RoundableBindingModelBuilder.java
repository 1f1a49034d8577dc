/*
 * Lists the chainable setters available inside a roundable block in EpoxyModelKotlinExtensions.
 * RoundableBindingModel_ implements it and narrows each return type to itself.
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

/** Builder interface of RoundableBindingModel_, used by the Kotlin model DSL. */
public interface RoundableBindingModelBuilder {
  RoundableBindingModelBuilder id(long id);

  RoundableBindingModelBuilder id(@Nullable Number... ids);

  RoundableBindingModelBuilder id(long id1, long id2);

  RoundableBindingModelBuilder id(@Nullable CharSequence key);

  RoundableBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RoundableBindingModelBuilder id(@Nullable CharSequence key, long id);

  RoundableBindingModelBuilder layout(@LayoutRes int layoutRes);

  RoundableBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  RoundableBindingModelBuilder onBind(OnModelBoundListener<RoundableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RoundableBindingModelBuilder onUnbind(OnModelUnboundListener<RoundableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This is the only data attribute: a RoundableItem that the model stores and later sets on the
   * layout's item variable. It is compared by equals, so it decides whether Epoxy rebinds the row.
   */
  RoundableBindingModelBuilder item(de.zenrarix.module.shared.base.items.RoundableItem item);

}
