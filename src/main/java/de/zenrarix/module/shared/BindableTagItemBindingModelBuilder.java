/*
 * Declares chained setters for a single tag item model: its title text, a button click listener,
 * several Boolean flags and a key. Each setter returns the builder, so a tag can be configured in
 * one expression.
 */
package de.zenrarix.module.shared;

import android.view.View;

/**
 * A builder interface to be implemented by {@link BindableTagItemBindingModel_}.
 */
public interface BindableTagItemBindingModelBuilder {
  BindableTagItemBindingModelBuilder title(String title);

  BindableTagItemBindingModelBuilder onButtonClicked(View.OnClickListener onButtonClicked);

  BindableTagItemBindingModelBuilder hasLeftMargin(Boolean hasLeftMargin);

  BindableTagItemBindingModelBuilder addMode(Boolean addMode);

  BindableTagItemBindingModelBuilder wholeItemClickArea(Boolean wholeItemClickArea);

  BindableTagItemBindingModelBuilder id(CharSequence key);
  BindableTagItemBindingModelBuilder removeMode(Boolean removeMode);

}
