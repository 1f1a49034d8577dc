// Stand-in for the barcode scanner SDK's recognized code (the SDK can't be had here): the code's
// text and its symbology.
package com.scandit.recognition

class Barcode(val data: String, val symbology: Int) {
    companion object {
        const val SYMBOLOGY_QR = 1
        const val SYMBOLOGY_CODE128 = 2
        const val SYMBOLOGY_DATA_MATRIX = 3
    }
}
