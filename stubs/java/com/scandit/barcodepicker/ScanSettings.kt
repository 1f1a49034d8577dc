// Stand-in for the barcode scanner SDK's scan settings (the SDK can't be had here): the set of
// enabled symbologies.
package com.scandit.barcodepicker

class ScanSettings private constructor() {
    private val enabled = mutableSetOf<Int>()

    fun setSymbologyEnabled(symbology: Int, enabled: Boolean) {
        if (enabled) this.enabled.add(symbology) else this.enabled.remove(symbology)
    }

    fun isSymbologyEnabled(symbology: Int) = symbology in enabled

    companion object {
        @JvmStatic
        fun create() = ScanSettings()
    }
}
