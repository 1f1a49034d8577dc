// Stand-in for the barcode scanner SDK's licence registration (the SDK can't be had here). The
// licence check stays in force: a missing key or a placeholder key ("YOUR_...") disables scanning.
package com.scandit.barcodepicker

object ScanditLicense {
    private var appKey: String? = null

    @JvmStatic
    fun setAppKey(key: String) {
        appKey = key
    }

    val isValid: Boolean
        get() = appKey?.let { it.isNotBlank() && !it.startsWith("YOUR_") } ?: false
}
