package com.zenrarix.app;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A builder interface for the forward item binding model.
 */
public interface BindableForwardItemBindingModelBuilder {

  BindableForwardItemBindingModelBuilder id(CharSequence key);

  BindableForwardItemBindingModelBuilder image(Drawable image);

  BindableForwardItemBindingModelBuilder text(String text);

  BindableForwardItemBindingModelBuilder onClick(View.OnClickListener onClick);
}
