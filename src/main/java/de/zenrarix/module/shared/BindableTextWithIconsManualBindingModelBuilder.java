/*
 * Declares the chainable setters for a list item model with title, subtitle, spannable text, a
 * right icon and click handling; each method sets one value and returns the builder so calls can
 * be chained.
 */
package de.zenrarix.module.shared;

import android.text.Spannable;
import android.view.View;

public interface BindableTextWithIconsManualBindingModelBuilder {
  BindableTextWithIconsManualBindingModelBuilder id(CharSequence p0);

  BindableTextWithIconsManualBindingModelBuilder title(String p0);

  BindableTextWithIconsManualBindingModelBuilder subtitle(String p0);

  BindableTextWithIconsManualBindingModelBuilder spannable(Spannable p0);

  BindableTextWithIconsManualBindingModelBuilder rightIcon(Integer p0);

  BindableTextWithIconsManualBindingModelBuilder disableMargin(Boolean p0);

  BindableTextWithIconsManualBindingModelBuilder isRightIconVisible(Boolean p0);

  BindableTextWithIconsManualBindingModelBuilder onClickListener(View.OnClickListener p0);
}
