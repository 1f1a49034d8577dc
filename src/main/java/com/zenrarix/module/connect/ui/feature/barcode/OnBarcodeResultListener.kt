package com.zenrarix.module.connect.ui.feature.barcode

import com.scandit.recognition.Barcode

/**
 * Implemented by the activity that hosts BarcodeScanFragment: decides what a scanned code means.
 * Returns false when the code is not accepted at all; otherwise reports through onFail (a message,
 * or null for an invalid code) or onSuccess.
 */
interface OnBarcodeResultListener {
    fun onResult(result: Barcode, onFail: (String?) -> Unit, onSuccess: () -> Unit): Boolean
}
