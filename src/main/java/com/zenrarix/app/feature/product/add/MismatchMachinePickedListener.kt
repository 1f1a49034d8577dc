/*
 * Handles the user's pick in the two-machines mismatch sheet; either choice ends by clearing the
 * second product, and only the serial-number choice runs another lookup first.
 */
package com.zenrarix.app.feature.product.add

import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.fragments.TwoMachinesErrorBottomSheet

internal class MismatchMachinePickedListener(
    private val pager: ProductAddActivityPager
) : TwoMachinesErrorBottomSheet.OnMachinePicked {
    override fun onSerialNumberMachinePicked() {
        withState(pager.viewModel) { state ->
            state.dbMachine.serialNumber?.let {
                // Skipped entirely when the stored machine has no serial number; lookup failures
                // are discarded through IgnoreApiResult.
                pager.viewModel.checkForSerialnumber(it, false, { _ ->
                    pager.viewModel.setSecondProduct(null)
                }, IgnoreApiResult)
            }
        }
    }

    override fun onArticleNumberMachinePicked() {
        pager.viewModel.setSecondProduct(null)
        pager.viewModel.setSerialNumberWithoutPimCall("")
    }
}
