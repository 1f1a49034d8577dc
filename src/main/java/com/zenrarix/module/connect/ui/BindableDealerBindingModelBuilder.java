package com.zenrarix.module.connect.ui;

import android.view.View;

/** Builder interface of BindableDealerBindingModel_, used by the Kotlin model DSL. */
public interface BindableDealerBindingModelBuilder {
  BindableDealerBindingModelBuilder id(long id);

  BindableDealerBindingModelBuilder id(CharSequence key);

  BindableDealerBindingModelBuilder item(com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer item);

  BindableDealerBindingModelBuilder onClick(View.OnClickListener onClick);

}
