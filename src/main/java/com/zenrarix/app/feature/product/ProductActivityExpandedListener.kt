/*
 * Opens or dismisses the activity's product status dialog as isExpanded turns true or false,
 * reading the machine from the view model through withState. On expansion it picks two alternative
 * statuses from the machine's stored productStatus and gives them to a new
 * ProductStatusClickListener. Nothing happens when the state holds no machine.
 */
package com.zenrarix.app.feature.product

import com.airbnb.mvrx.withState
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductStatus

class ProductActivityExpandedListener(
    val activity: ProductActivity
) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        withState(activity.viewModel) { viewState ->
            val dbMachine = viewState.dbMachine
            if (dbMachine != null) {
                if (isExpanded) {
                    val lastState = dbMachine.productStatus
                    val conditionallyReadyForUse = ProductStatus.conditionallyReadyForUse
                    // productStatus holds a raw value, so it is matched against each status's
                    // value. Each case offers the two statuses other than the current one:
                    // conditionallyReadyForUse gives readyForUse and notReadyForUse,
                    // notReadyForUse gives readyForUse and conditionallyReadyForUse, and any other
                    // value gives conditionallyReadyForUse and notReadyForUse.
                    val negativeAnswer = when (lastState) {
                        conditionallyReadyForUse.value -> ProductStatus.readyForUse
                        ProductStatus.notReadyForUse.value -> ProductStatus.readyForUse
                        else -> conditionallyReadyForUse
                    }
                    val neutralAnswer = when (lastState) {
                        conditionallyReadyForUse.value -> ProductStatus.notReadyForUse
                        ProductStatus.notReadyForUse.value -> conditionallyReadyForUse
                        else -> ProductStatus.notReadyForUse
                    }

                    // A null dialog shows nothing; otherwise its click listener is replaced on
                    // every expansion with one that holds this listener.
                    activity.productStatusDialog?.let { dialog ->
                        dialog.onClickListener =
                            ProductStatusClickListener(
                                dialog,
                                dbMachine,
                                negativeAnswer,
                                neutralAnswer,
                                this
                            )
                        dialog.show(activity.supportFragmentManager, "dialog")
                    }
                } else {
                    activity.productStatusDialog?.dismiss()
                }
            }
        }
    }
}
