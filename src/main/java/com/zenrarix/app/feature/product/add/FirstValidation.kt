/*
 * Runs the first-slide check of the add-product intro against a state snapshot, then either
 * advances the intro or stops and gives feedback. Entries made by article or serial number pass a
 * chain of early returns: product found, battery serial length, duplicate serial in the local
 * Realm database, then alias. Manual entries only need an alias and a product name. Failures are
 * shown as snackbars, as a dialog, or as error mode on the intro's view model.
 */
package com.zenrarix.app.feature.product.add

import androidx.appcompat.app.AlertDialog
import com.zenrarix.app.R
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

/**
 * Checks the input of the first slide before moving on. Machines entered by
 * article or serial number need a found product; otherwise alias and product
 * name have to be filled in.
 */
class FirstValidation(val intro: ProductAddActivityIntro): (ProductAddActivityIntroState) -> Unit {
    override fun invoke(state: ProductAddActivityIntroState) {
        if (state.productNumber == ProductNumber.ARTICLENUMBER || state.productNumber == ProductNumber.SERIALNUMBER) {
            // When no product is found, validation stops silently, with no message and no slide
            // change.
            if (state.product()  == null) {
                return
            }
            if (state.productNumber == ProductNumber.SERIALNUMBER || state.productNumber == ProductNumber.ARTICLENUMBER) {
                if (!state.dbMachine.serialNumber.isNullOrEmpty() || !state.dbMachine.articleNumber.isNullOrEmpty()) {
                    if (state.product() == null) {
                        intro.viewModel.setInvalidNumberError()
                        return
                    }
                }
            }
            // A battery pack needs a serial number of exactly 9 characters; a null serial has a
            // null length, so it also fails this check.
            if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                if (state.dbMachine.serialNumber?.length != 9) {
                    // Choosing yes clears the serial and still advances, while cancel only
                    // switches the view model into error mode.
                    AlertDialog
                            .Builder(intro.doneView.context)
                            .setMessage(intro.getString(R.string.add_product_activity_battery_problem))
                            .setPositiveButton(intro.getString(R.string.add_product_activity_yes)) { dialog, which ->
                                intro.viewModel.deleteSerialNumber()
                                intro.goToNextSlide()
                            }
                            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                                intro.viewModel.setErrorMode(true)
                            }.create().show()
                    // The dialog is asynchronous, so the check ends here and the pressed button
                    // decides what happens next.
                    return // Do nothing
                }
            }
            if (!state.dbMachine.serialNumber.isNullOrEmpty()) {
                // Searches the stored machine profiles for this serial number; any match counts as
                // a duplicate, shows a warning and blocks the advance.
                val existingMachines = intro.realm
                        .where(MachinesMachineProfile::class.java)
                existingMachines.equalTo("serialNumber", state.dbMachine.serialNumber)
                if (existingMachines.count() > 0) {
                    Snackbar.make(
                            intro.doneView, R.string
                            .activity_machine_overview_double_warning,
                            Snackbar.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // After all the number checks pass, only the alias is still required.
            if (state.dbMachine.alias.isNullOrEmpty()) {
                Snackbar.make(intro.doneView, intro.getString(R.string.add_product_activity_activity_intro_enter_alias),
                        Snackbar.LENGTH_SHORT).show()
                intro.viewModel.setErrorMode(true)
            }  else {
                intro.goToNextSlide()
            }
        } else {
            // A manual entry fails if either the alias or the product name is missing, and both
            // cases show the same alias message.
            if (state.dbMachine.alias.isNullOrEmpty() || state.dbMachine.productName.isNullOrEmpty()) {
                Snackbar.make(intro.doneView, intro.getString(R.string.add_product_activity_activity_intro_enter_alias),
                        Snackbar.LENGTH_SHORT).show()
                intro.viewModel.setErrorMode(true)
                return
            }
            intro.goToNextSlide()
        }
    }
}
