/*
 * Handles the outcome of a barcode lookup by stopping the refresh indicator and comparing the
 * error text against two string resources. A token-expiry text opens the shared token-expired
 * dialog. A missing-barcode text opens an OK alert. Any other text shows a long snackbar. The
 * alert and the snackbar resume the scanner when dismissed. A null message skips all of these and
 * shows the invalid-barcode view.
 */
package com.zenrarix.app.feature.product.add.fragments

import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler

internal class DidScanBarcodeHandler(private val search : AddProductSerialNumberSearch) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        search.setRefreshing(false)
        if (errorMessage != null) {
            if(errorMessage == search.getString(R.string.LabelManagerTokenExpire)){
                // If the fragment has no activity, or no view in the branches below, nothing is
                // shown and the scanner is not resumed here.
                search.activity?.let { fragmentActivity ->
                    SerialNumberHandler.showDialogOnTokenExpire(fragmentActivity)
                }
            }
            else if (errorMessage == search.getString(R.string.LabelBarcodeMissing)) {
                search.view?.let {
                    AlertDialog.Builder(it.context)
                        .setMessage(errorMessage)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .setOnDismissListener { search.mScannerView?.resumeScanning() }
                        .show()
                }
            }else {
                search.view?.let {
                    val snackbar = Snackbar.make(it, errorMessage, Snackbar.LENGTH_LONG)
                    snackbar.addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            search.mScannerView?.resumeScanning()
                        }
                    })
                    snackbar.show()
                }
            }
        }
        else
            search.showInvalidBarcode()
    }
}
