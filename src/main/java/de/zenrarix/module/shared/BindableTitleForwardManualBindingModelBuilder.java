/*
 * Declares the chainable setters of the manual title-forward model, each returning the builder so
 * calls can be strung together. It has a single id overload and no layout, span or listener
 * methods.
 */
package de.zenrarix.module.shared;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

/** Builder interface of BindableTitleForwardManualBindingModel_ (the setters that model implements). */
public interface BindableTitleForwardManualBindingModelBuilder {

  BindableTitleForwardManualBindingModelBuilder id(CharSequence key);

  /**
   * The flags are boxed Boolean, so a caller may pass null as well as true or false.
   */
  BindableTitleForwardManualBindingModelBuilder tabletMode(Boolean tabletMode);

  BindableTitleForwardManualBindingModelBuilder darkMode(Boolean darkMode);

  BindableTitleForwardManualBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  BindableTitleForwardManualBindingModelBuilder boldMode(Boolean boldMode);

  BindableTitleForwardManualBindingModelBuilder hasSideLine(Boolean hasSideLine);

  BindableTitleForwardManualBindingModelBuilder title(String title);

  BindableTitleForwardManualBindingModelBuilder drawable(Drawable drawable);

  BindableTitleForwardManualBindingModelBuilder background(Drawable background);
}
