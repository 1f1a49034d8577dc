/*
 * Handles the product status dialog. Dismissing it collapses the status section. Each of the two
 * items sets its own loading flag on the dialog, then sends that item's status value for the
 * machine's customReferenceId through the data handler.
 */
package com.zenrarix.app.feature.product

import android.widget.Toast

import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductStatusClickListener(
    private val dialog: ProductStatusDialog,
    private val machine: MachinesMachineProfile,
    private val firstItemProductStatus: MachinesMachineProfile.ProductStatus,
    private val secondItemProductStatus: MachinesMachineProfile.ProductStatus,
    private val owner: ProductActivityExpandedListener
) :
    ProductStatusDialog.ClickListener {

    override fun onDismiss() {
        // Only the expandable state changes here; the machine stays unchanged.
        owner.activity.viewModel.toggleProductStatusExpandable(false)
    }

    /**
     * Both update callbacks collapse the status section; success puts the updated machine in
     * state, failure shows a short toast first.
     */
    override fun onFirstItemClicked() {
        // The flag is set before the request starts, so the dialog can show progress for this item
        // while the request runs.
        dialog.isLoadingFirst = true
        ConnectHandler.dataHandler.updateProductStatus(
            machine.customReferenceId,
            firstItemProductStatus.value,
            {
                // the screen shows the status that the server now holds
                owner.activity.viewModel.setDbMachine(it)
                owner.activity.viewModel.toggleProductStatusExpandable(false)
            },
            {
                // The message comes from a string resource and does not include details of the
                // failure.
                Toast.makeText(
                    owner.activity,
                    owner.activity.getString(2131823997),
                    Toast.LENGTH_SHORT
                ).show()
                owner.activity.viewModel.toggleProductStatusExpandable(false)
            })
    }

    /**
     * Follows the same flow as the first item, but uses the second loading flag and the second
     * status value.
     */
    override fun onSecondItemClicked() {
        dialog.isLoadingSecond = true
        ConnectHandler.dataHandler.updateProductStatus(
            machine.customReferenceId,
            secondItemProductStatus.value,
            {
                // the screen shows the status that the server now holds
                owner.activity.viewModel.setDbMachine(it)
                owner.activity.viewModel.toggleProductStatusExpandable(false)
            },
            {
                Toast.makeText(
                    owner.activity,
                    owner.activity.getString(2131823997),
                    Toast.LENGTH_SHORT
                ).show()
                owner.activity.viewModel.toggleProductStatusExpandable(false)
            })
    }
}
