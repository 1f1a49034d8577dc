/*
 * Declares the chained setup calls for the spinner button row: an id, a click listener and its
 * text.
 */
package de.zenrarix.module.shared;

import android.view.View;

public interface CustomButtonSpinnerBindingModelBuilder {
  CustomButtonSpinnerBindingModelBuilder id(CharSequence key);

  CustomButtonSpinnerBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  CustomButtonSpinnerBindingModelBuilder text(String text);
}
