/*
 * Declares chainable setters for a product status button row: title, click listener, red or yellow
 * background flags, a margin flag and a machine-modification flag. Each setter returns the
 * builder, so calls can chain in any order.
 */
package de.zenrarix.module.shared;

import android.view.View;

public interface BindableButtonProductStatusBindingModelBuilder {

  BindableButtonProductStatusBindingModelBuilder canModifyMachines(Boolean canModifyMachines);

  BindableButtonProductStatusBindingModelBuilder disableMargin(Boolean disableMargin);

  BindableButtonProductStatusBindingModelBuilder id(CharSequence key);

  BindableButtonProductStatusBindingModelBuilder isRedBackground(Boolean isRedBackground);

  BindableButtonProductStatusBindingModelBuilder isYellowBackground(Boolean isYellowBackground);

  BindableButtonProductStatusBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  BindableButtonProductStatusBindingModelBuilder title(String title);
}
