/*
 * On every bind of a tag flow layout model, installs the animated flexbox layout manager on that
 * item's carousel. The type parameters and filteredStatusList are not read in onModelBound.
 */
package com.zenrarix.app.feature.product.tags

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.zenrarix.app.classes.setAnimatedFlexboxLayoutManager
import de.zenrarix.module.shared.BindableTagFlowLayoutBindingModel_
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding

internal class TagFlowLayoutBoundListener<T : EpoxyModel<*>, V>(
  private val activity: TagAssignmentsActivity,
  private val filteredStatusList: List<V>
) :
  OnModelBoundListener<BindableTagFlowLayoutBindingModel_, DataBindingHolder> {
  override fun onModelBound(
    model: BindableTagFlowLayoutBindingModel_,
    holder: DataBindingHolder,
    position: Int
  ) {
    val binding = holder.dataBinding
    // Any other binding type is ignored, so only the bindable tag flow layout item is configured.
    if (binding is ListItemBindableTagFlowLayoutBinding) {
      with(binding.carousel) {
        // This runs on every bind, including rebinds of recycled holders.
        setAnimatedFlexboxLayoutManager(
          activity
        )
      }
    }
  }
}
