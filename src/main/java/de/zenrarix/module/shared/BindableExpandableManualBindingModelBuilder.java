/*
 * Declares the chained setters of the expandable manual row model so callers can configure a row
 * through this interface without naming the concrete class. The model class implements each method
 * and returns itself, so calls can be strung together. Identity, layout and span settings come
 * first, then the bind and unbind hooks, then the row attributes that the model later writes into
 * the layout's data binding variables.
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

/** Builder interface of BindableExpandableManualBindingModel_, used by the Kotlin model DSL. */
public interface BindableExpandableManualBindingModelBuilder {
  /**
   * The six id overloads accept a number, several numbers, key strings or a key with a number. The
   * model forwards each one to its base class, which derives the single id used to match rows
   * across updates.
   */
  BindableExpandableManualBindingModelBuilder id(long id);

  BindableExpandableManualBindingModelBuilder id(@Nullable Number... ids);

  BindableExpandableManualBindingModelBuilder id(long id1, long id2);

  BindableExpandableManualBindingModelBuilder id(@Nullable CharSequence key);

  BindableExpandableManualBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BindableExpandableManualBindingModelBuilder id(@Nullable CharSequence key, long id);

  BindableExpandableManualBindingModelBuilder layout(@LayoutRes int layoutRes);

  BindableExpandableManualBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BindableExpandableManualBindingModelBuilder onBind(OnModelBoundListener<BindableExpandableManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BindableExpandableManualBindingModelBuilder onUnbind(OnModelUnboundListener<BindableExpandableManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * iconResource and hasSideline take boxed types, so null is accepted and reaches the layout as
   * null. counter and the remaining flags are primitives and can never be null.
   */
  BindableExpandableManualBindingModelBuilder iconResource(Integer iconResource);

  BindableExpandableManualBindingModelBuilder counter(int counter);

  BindableExpandableManualBindingModelBuilder isLoading(boolean isLoading);

  BindableExpandableManualBindingModelBuilder countMode(boolean countMode);

  BindableExpandableManualBindingModelBuilder isExpanded(boolean isExpanded);

  BindableExpandableManualBindingModelBuilder clickListener(View.OnClickListener clickListener);

  BindableExpandableManualBindingModelBuilder title(String title);

  BindableExpandableManualBindingModelBuilder hasSideline(Boolean hasSideline);

  BindableExpandableManualBindingModelBuilder vikingMode(boolean vikingMode);

}
