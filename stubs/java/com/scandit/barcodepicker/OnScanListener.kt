// Stand-in for the barcode scanner SDK's scan callback (the SDK can't be had here).
package com.scandit.barcodepicker

interface OnScanListener {
    fun didScan(session: ScanSession?)
}
