/*
 * Declares the chainable setters for a static text list item: an id key, four nullable Boolean
 * flags and a String text. Each setter returns this builder type, so calls can be strung together
 * in one expression.
 */
package de.zenrarix.module.shared;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

/** Builder interface of BindableTextStaticBindingModel_ (the setters that model implements). */
public interface BindableTextStaticBindingModelBuilder {

  BindableTextStaticBindingModelBuilder id(CharSequence key);

  BindableTextStaticBindingModelBuilder hasGrayColor(Boolean hasGrayColor);

  BindableTextStaticBindingModelBuilder lessTopPadding(Boolean lessTopPadding);

  BindableTextStaticBindingModelBuilder redColor(Boolean redColor);

  BindableTextStaticBindingModelBuilder text(String text);

  BindableTextStaticBindingModelBuilder transparentBackground(Boolean transparentBackground);
}
