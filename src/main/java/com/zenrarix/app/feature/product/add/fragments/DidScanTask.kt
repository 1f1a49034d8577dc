/*
 * Passes a scanned barcode to the search fragment's didScanBarcode, then records a "/barcode-scan"
 * tracking event that carries the barcode's raw data.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.scandit.barcodepicker.ScanSession
import com.scandit.recognition.Barcode
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent

internal class DidScanTask(private val barcode: Barcode, private val search : AddProductSerialNumberSearch, session: ScanSession) : Runnable {
    override fun run() {
        search.didScanBarcode(barcode)
        Shared.screenTracker.trackEvent(LogEvent("/barcode-scan", "connector", "connector add", "scan barcode", barcode.data))
    }
}
