/*
 * Epoxy bind callback for the all-tags row: when the bound holder wraps a
 * ListItemBindableTagFlowLayoutBinding, its carousel gets the animated flexbox layout manager,
 * built with the controller's activity.
 */
package com.zenrarix.app.feature.product.tags

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.zenrarix.app.classes.setAnimatedFlexboxLayoutManager

import de.zenrarix.module.shared.BindableTagFlowLayoutBindingModel_
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding

class AllTagsFlowLayoutListener<T : EpoxyModel<*>, V>(
    private val controller: TagAssignmentsEpoxyController,
    private val allTagsList: List<*>
) : OnModelBoundListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {

    override fun onModelBound(
        model: BindableTagFlowLayoutBindingModel_?,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        val binding = holder.dataBinding
        // Any other binding type falls through and nothing happens. This runs on each bind, so a
        // recycled holder gets the layout manager set again each time it is reused.
        if (binding is ListItemBindableTagFlowLayoutBinding) {
            binding.carousel.setAnimatedFlexboxLayoutManager(controller.activity)
        }
    }
}
