/*
 * Declares the chainable setters that callers use to configure an expandable button row. The row
 * has a title, a main click listener, two item actions (each with its own text, click listener and
 * loading flag) and red or yellow background flags. Every method returns the builder, so calls can
 * be chained in any order before the model is added to a controller.
 */
package de.zenrarix.module.shared;

import android.view.View;

public interface BindableButtonManualExpandableBindingModelBuilder {

  BindableButtonManualExpandableBindingModelBuilder id(CharSequence key);

  BindableButtonManualExpandableBindingModelBuilder title(String title);

  BindableButtonManualExpandableBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  BindableButtonManualExpandableBindingModelBuilder onFirstItemCLicked(View.OnClickListener onClickListener);

  BindableButtonManualExpandableBindingModelBuilder onSecondItemClicked(View.OnClickListener onClickListener);

  BindableButtonManualExpandableBindingModelBuilder isRedBackground(Boolean isRedBackground);

  BindableButtonManualExpandableBindingModelBuilder isYellowBackground(Boolean isYellowBackground);

  BindableButtonManualExpandableBindingModelBuilder isLoadingFirst(Boolean isLoadingFirst);

  BindableButtonManualExpandableBindingModelBuilder isLoadingSecond(Boolean isLoadingSecond);

  BindableButtonManualExpandableBindingModelBuilder firstItemText(String firstItemText);

  BindableButtonManualExpandableBindingModelBuilder secondItemText(String secondItemText);
}
