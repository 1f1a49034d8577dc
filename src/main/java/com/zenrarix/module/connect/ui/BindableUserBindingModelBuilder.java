/*
 * Declares chainable setters for a user row (name, classifier, edit mode, a menu click listener)
 * and a string key id, each returning the builder.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

public interface BindableUserBindingModelBuilder {
  BindableUserBindingModelBuilder classifier(String classifier);

  BindableUserBindingModelBuilder editMode(boolean editMode);

  BindableUserBindingModelBuilder id(CharSequence key);

  BindableUserBindingModelBuilder onMenuClickListener(View.OnClickListener onMenuClickListener);

  BindableUserBindingModelBuilder userName(String userName);
}
