/*
 * Checks the intro form at its done step and decides what happens next, reading everything from
 * the one ProductAddActivityIntroState passed to invoke. The result is one of three outcomes: an
 * error snackbar, a terms dialog that keeps the user on this step, or moving on, either to the
 * intro's next slide or to upload-and-finish.
 */
package com.zenrarix.app.feature.product.add

import android.os.Handler
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductAddActivityIntroSecondValidation(private val intro: ProductAddActivityIntro): (ProductAddActivityIntroState) -> Unit {

    override fun invoke(state: ProductAddActivityIntroState) {
        // Notes containing the sequence --> mark the form invalid, so error mode is switched on
        // and nothing else runs. Null notes give null, not true, so they pass.
        if (state.dbMachine.notes?.contains("-->") == true) {
            intro.viewModel.setErrorMode(true)
            Snackbar.make(intro.doneView, R.string.error_form_invalid, Snackbar.LENGTH_SHORT).show()
        } else {
            // A product counts only when it is identified by article number or serial number.
            // NONUMBER and any other value fail this check.
            val isProduct = (state.productNumber == ProductNumber.ARTICLENUMBER ||
                state.productNumber == ProductNumber.SERIALNUMBER)
            val isBattery = (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value)
            // A logged-in user who adds a battery pack with a serial number but has not accepted
            // the terms only sees this dialog. Both buttons just dismiss it, so the flow stays on
            // this step.
            if (isProduct && isBattery && !state.dbMachine.serialNumber.isNullOrEmpty() && !state.tosAccepted && ConnectHandler.authentication.isLoggedIn()) {
                AlertDialog.Builder(intro.doneView.context)
                    .setMessage(intro.getString(R.string.our_servers_use_your_cloud_service_terms_to_sync_check_here))
                    .setPositiveButton(intro.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }.create().show()
            } else if (isProduct && isBattery && !state.dbMachine.serialNumber.isNullOrEmpty() && !ConnectHandler.authentication.isLoggedIn()) {
                // Logged-out users can't register a battery serial number, so it is dropped before continuing
                intro.viewModel.deleteSerialNumber()
                // After the serial number deletion is requested, the same login choice as the last
                // branch runs 350 ms later on the current thread's looper.
                Handler().postDelayed({
                    if (intro.isLoggedIn()) {
                        intro.goToNextSlide()
                    } else {
                        intro.uploadAndFinish()
                    }
                }, 350)
            } else {
                // All other cases go on at once: a logged-in user moves to the next slide,
                // otherwise the machine is uploaded and the activity finishes.
                if (intro.isLoggedIn()) {
                    intro.goToNextSlide()
                } else {
                    intro.uploadAndFinish()
                }

            }
        }
    }
}
