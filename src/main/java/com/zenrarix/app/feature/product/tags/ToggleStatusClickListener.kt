/*
 * Toggles a product status on click: the view model removes it when it is in the applied status
 * list and adds it otherwise.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ToggleStatusClickListener(
    private val status: MachinesMachineProfile.ProductStatus,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Membership uses reference identity (===), so an equal but distinct status object counts
        // as not applied and is added.
        state.appliedStatusList.firstOrNull { status === it }?.let {
            epoxyController.activity.viewModel.removeProductStatus(status)
        } ?: epoxyController.activity.viewModel.addProductStatus(status)
    }
}
