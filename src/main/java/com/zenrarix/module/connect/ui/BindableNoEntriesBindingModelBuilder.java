package com.zenrarix.module.connect.ui;

import android.view.View;

/** Builder interface of BindableNoEntriesBindingModel_, used by the Kotlin model DSL. */
public interface BindableNoEntriesBindingModelBuilder {
  BindableNoEntriesBindingModelBuilder id(long id);

  BindableNoEntriesBindingModelBuilder id(CharSequence key);

}
