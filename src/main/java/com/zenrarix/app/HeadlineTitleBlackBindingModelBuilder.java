package com.zenrarix.app;

/**
 * A builder interface for the headline title black binding model.
 */
public interface HeadlineTitleBlackBindingModelBuilder {

  /**
   * Each call returns the builder, so id and headline can be chained.
   */
  HeadlineTitleBlackBindingModelBuilder id(CharSequence key);

  HeadlineTitleBlackBindingModelBuilder headline(String title);
}
