/*
 * Declares chained setup calls for a checkable row: an id, an item click listener, a boxed checked
 * flag that may be null, and main and sub text.
 */
package de.zenrarix.module.shared;

import android.view.View;

public interface CustomCheckableWithTextBindingModelBuilder {
  CustomCheckableWithTextBindingModelBuilder id(CharSequence key);

  CustomCheckableWithTextBindingModelBuilder onClickItem(View.OnClickListener onClickItem);

  CustomCheckableWithTextBindingModelBuilder isChecked(Boolean isChecked);

  CustomCheckableWithTextBindingModelBuilder textMain(String textMain);

  CustomCheckableWithTextBindingModelBuilder textSub(String textSub);
}
