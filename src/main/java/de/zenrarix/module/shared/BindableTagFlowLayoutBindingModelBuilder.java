/*
 * Declares chained setters for a tag flow layout row model, covering its bound data, its click
 * handling, its key and a callback run after binding; each returns the builder so the calls can be
 * strung together before the model is added.
 */
package de.zenrarix.module.shared;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

/**
 * A builder interface to be implemented by {@link BindableTagFlowLayoutBindingModel_}.
 */
public interface BindableTagFlowLayoutBindingModelBuilder {
  BindableTagFlowLayoutBindingModelBuilder listOfTags(List<DataBindingEpoxyModel> listOfTags);

  BindableTagFlowLayoutBindingModelBuilder addTagClicked(View.OnClickListener addTagClicked);

  BindableTagFlowLayoutBindingModelBuilder withoutButton(Boolean withoutButton);

  BindableTagFlowLayoutBindingModelBuilder id(CharSequence key);

  BindableTagFlowLayoutBindingModelBuilder onBind(
      OnModelBoundListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
          listener);
}
