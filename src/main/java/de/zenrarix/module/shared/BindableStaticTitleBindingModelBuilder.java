/*
 * Declares the chainable setters of a static-title list model. Each takes one attribute value, a
 * styled edit title or a click handler, and returns the builder, so a caller can configure the
 * model in one chained expression.
 */
package de.zenrarix.module.shared;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

/** Builder interface of BindableStaticTitleBindingModel_ (the setters that model implements). */
public interface BindableStaticTitleBindingModelBuilder {

  BindableStaticTitleBindingModelBuilder id(CharSequence key);

  /**
   * The flags are boxed Booleans, so null can be passed as well as true or false.
   */
  BindableStaticTitleBindingModelBuilder blackColor(Boolean blackColor);

  BindableStaticTitleBindingModelBuilder editTitle(SpannableString editTitle);

  BindableStaticTitleBindingModelBuilder hasEditButton(Boolean hasEditButton);

  BindableStaticTitleBindingModelBuilder lessBottomPadding(Boolean lessBottomPadding);

  BindableStaticTitleBindingModelBuilder onEditClicked(View.OnClickListener onEditClicked);

  BindableStaticTitleBindingModelBuilder title(String title);

  BindableStaticTitleBindingModelBuilder transparentBackground(Boolean transparentBackground);
}
