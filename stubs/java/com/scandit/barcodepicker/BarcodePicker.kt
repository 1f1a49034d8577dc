// Stand-in for the barcode scanner SDK's camera view (the SDK and a camera can't be had here). A
// plain view that keeps the scanner state; codes put in front of it through recognize() reach the
// listener only while scanning runs, with a valid licence and for enabled symbologies.
package com.scandit.barcodepicker

import android.content.Context
import android.widget.FrameLayout
import com.scandit.recognition.Barcode

class BarcodePicker(context: Context?, private val settings: ScanSettings) : FrameLayout(context!!) {

    /** Viewfinder and torch button drawn over the camera picture. */
    class OverlayView {
        var viewfinderWidth = 0f
            private set
        var viewfinderHeight = 0f
            private set
        var torchEnabled = true
            private set

        fun setViewfinderPortraitDimension(width: Float, height: Float) {
            viewfinderWidth = width
            viewfinderHeight = height
        }

        fun setTorchEnabled(enabled: Boolean) {
            torchEnabled = enabled
        }
    }

    val overlayView = OverlayView()
    private var listener: OnScanListener? = null

    var isScanning = false
        private set
    var isPaused = false
        private set
    var isTorchOn = false
        private set

    fun setOnScanListener(listener: OnScanListener?) {
        this.listener = listener
    }

    fun startScanning() {
        isScanning = true
        isPaused = false
    }

    fun stopScanning() {
        isScanning = false
        isPaused = false
    }

    fun pauseScanning() {
        if (isScanning) isPaused = true
    }

    fun resumeScanning() {
        if (isScanning) isPaused = false
    }

    fun switchTorchOn(on: Boolean) {
        isTorchOn = on
    }

    /** A camera frame showing these codes; returns whether the listener received them. */
    fun recognize(vararg codes: Barcode): Boolean {
        if (!isScanning || isPaused || !ScanditLicense.isValid) return false
        val readable = codes.filter { settings.isSymbologyEnabled(it.symbology) }
        if (readable.isEmpty()) return false
        listener?.didScan(ScanSession(readable))
        return listener != null
    }
}
