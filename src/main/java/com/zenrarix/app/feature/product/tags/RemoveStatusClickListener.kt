/*
 * On click, asks the activity's view model to remove the product status given at construction,
 * with no check here whether it is applied.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class RemoveStatusClickListener(
    private val status: MachinesMachineProfile.ProductStatus,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        epoxyController.activity.viewModel.removeProductStatus(status)
    }
}
