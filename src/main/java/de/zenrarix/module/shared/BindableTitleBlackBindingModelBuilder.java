/*
 * Chainable setters for a title row: an id key, the title text and a capitalisation flag.
 */
package de.zenrarix.module.shared;

public interface BindableTitleBlackBindingModelBuilder {

  BindableTitleBlackBindingModelBuilder id(CharSequence key);

  BindableTitleBlackBindingModelBuilder title(String title);

  BindableTitleBlackBindingModelBuilder allCaps(Boolean allCaps);
}
