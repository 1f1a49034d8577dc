/*
 * Backs the barcode scanner page: it creates the camera picker once permission is granted and adds
 * it to the layout. Camera scans go straight to the fragment, and a typed-in code also reaches the
 * fragment through the same didScanBarcode path. The manual-entry dialog pauses the picker.
 * Cancelling that dialog, or dismissing the invalid-code dialog, resumes the picker.
 */
package com.zenrarix.module.connect.ui.feature.barcode

import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.ScanSettings
import com.scandit.recognition.Barcode
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.DialogBarcodeSearchFailedBinding
import com.zenrarix.module.connect.ui.databinding.FragmentBarcodeScannerBinding
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel

/**
 * Scanner page: owns the camera view, and offers typing the code in and the invalid-code dialog.
 */
class BarcodeScanFragmentVM(fragment: BarcodeScanFragment, binding: FragmentBarcodeScannerBinding) :
    FragmentViewModel<BarcodeScanFragment, FragmentBarcodeScannerBinding>(fragment, binding) {

    /**
     * Stays null until initScanner runs. The dialogs use safe calls, so they still open when no
     * picker exists.
     */
    var mScannerView: BarcodePicker? = null

    override fun initialize(binding: FragmentBarcodeScannerBinding) {
        binding.viewModel = this
        if (fragment.checkPermission()) {
            initScanner()
        }
    }

    fun initScanner() {
        // Repeat calls return early here, so the container never receives a second picker.
        if (mScannerView != null) return
        val settings = ScanSettings.create()
        // Only these three symbologies are enabled in the settings given to the picker.
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_QR, true)
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_CODE128, true)
        settings.setSymbologyEnabled(Barcode.SYMBOLOGY_DATA_MATRIX, true)
        // The fragment is the scan listener, so camera scans reach it directly rather than through
        // this class.
        mScannerView = BarcodePicker(activity, settings).apply { setOnScanListener(fragment) }
        binding.scannerContainer.addView(mScannerView)
    }

    /** A typed-in code is handled like a scanned one. */
    fun showManualEntryDialog(title: String) {
        mScannerView?.pauseScanning()
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                fragment.didScanBarcode(Barcode(input.text.toString().trim(), Barcode.SYMBOLOGY_CODE128))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> mScannerView?.resumeScanning() }
            .setOnCancelListener { mScannerView?.resumeScanning() }
            .show()
    }

    fun showInvalidBarcode() {
        val dialogBinding = DataBindingUtil.inflate<DialogBarcodeSearchFailedBinding>(LayoutInflater.from(activity), R.layout.dialog_barcode_search_failed, null, false)
        dialogBinding.text = getString(R.string.BarcodeScanFailedDialog_HeaderText)
        // Runs the pending bindings now, so the header text is already in the view when the dialog
        // shows it.
        dialogBinding.executePendingBindings()
        AlertDialog.Builder(activity)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { mScannerView?.resumeScanning() }
            .show()
    }
}
