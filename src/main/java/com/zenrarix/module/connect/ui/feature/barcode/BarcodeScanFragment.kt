/*
 * Hosts a camera barcode scanner in a page that can be shown or hidden, starting and stopping
 * scanning as the page's visibility changes and as the fragment resumes or pauses.
 * shouldModifyScanner and isViewShown are the shared state that decides whether the lifecycle
 * callbacks may touch the scanner. A recognised code goes from didScan to didScanBarcode.
 * didScanBarcode passes it to the host activity and reacts to the callback with a re-login dialog,
 * a snackbar or an invalid-code message. The options menu offers manual entry and a torch toggle,
 * and the labels follow the connectorMode and smartBattery arguments set by newInstance.
 */
package com.zenrarix.module.connect.ui.feature.barcode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.recognition.Barcode
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.connect.ui.databinding.FragmentBarcodeScannerBinding
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.models.LogEvent

class BarcodeScanFragment : ZenrarixBindingFragment<BarcodeScanFragmentVM, FragmentBarcodeScannerBinding>(), OnScanListener {

    /**
     * Set only while the page is visible and its view exists, so onPause and onResume leave the
     * scanner alone for a page that is not shown.
     */
    private var shouldModifyScanner = false
    private var isViewShown = false
    /**
     * Kept here because each menu tap flips it and hands the new value to the scanner.
     */
    private var torchOn = false

    override fun onCreateView(): Int = R.layout.fragment_barcode_scanner

    /**
     * This may run before the view exists. In that case only the delayed toolbar setup happens and
     * both flags keep their old values.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // set up the toolbar and its menu once the page is shown
            Handler().postDelayed({
                setHasOptionsMenu(true)
                (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
                activity?.invalidateOptionsMenu()
            }, 600)

            if (view != null) {
                shouldModifyScanner = true
            }
        } else {
            if (view != null) {
                viewModel.mScannerView?.stopScanning()
                shouldModifyScanner = false
            }
        }

        if (view != null) {
            if (isVisibleToUser) {
                isViewShown = true
                // Starting the scanner here also runs the network check, so the offline dialog can
                // appear each time the page is shown.
                setupScanner()
            } else {
                isViewShown = false
                viewModel.mScannerView?.stopScanning()
            }
        }
    }

    override fun onCreateViewModel(binding: FragmentBarcodeScannerBinding): BarcodeScanFragmentVM =
        BarcodeScanFragmentVM(this, binding)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Connector mode wins when both flags are set, so newInstance(true, true) shows the
        // connector label.
        val enterBarcodeString = if (arguments?.getBoolean("connectorMode") == true) {
            R.string.barcode_scan_manual_connector
        } else if (arguments?.getBoolean("smartBattery") == true) {
            R.string.barcode_scan_manual_ar3000
        } else {
            R.string.barcode_scan_manual
        }
        // Ids 23 and 24 are matched in onOptionsItemSelected: 23 opens manual entry and 24 toggles
        // the torch.
        menu.add(0, 23, 0, enterBarcodeString)
                ?.setIcon(R.drawable.ic_keyboard)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(0, 24, 0, "Flashlight")
                ?.setIcon(R.drawable.ic_camera_flashlight_on)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the whole activity instead of popping only this page.
            android.R.id.home -> activity?.finish()

            23 -> {
                // Uses the same order of checks as the menu label, so the dialog text matches the
                // item the user tapped.
                val enterBarcodeString = if (arguments?.getBoolean("connectorMode") == true) {
                    R.string.barcode_scan_manual_connector
                } else if (arguments?.getBoolean("smartBattery") == true) {
                    R.string.barcode_scan_manual_ar3000
                } else {
                    R.string.barcode_scan_manual
                }
                viewModel.showManualEntryDialog(getString(enterBarcodeString))
            }

            24 -> {
                // The first tap sets torchOn to true and logs "on". The next tap sets it to false
                // and logs "off".
                torchOn = !torchOn
                viewModel.mScannerView?.switchTorchOn(torchOn)
                Shared.screenTracker.trackEvent(
                        LogEvent(
                                "/barcode-scan",
                                "connector",
                                "connector add",
                                "flash",
                                if (torchOn) "on" else "off"
                        )
                )
            }
        }
        // Every id, handled or not, also goes on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns false and asks for the camera permission when it is missing. The answer arrives in
     * onRequestPermissionsResult under request code 138.
     */
    fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions( arrayOf(Manifest.permission.CAMERA),
                    138)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            138 -> {
                // The result array is empty when the request is cancelled. A denial leaves the
                // scanner uninitialised and stopped.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.initScanner()
                    setupScanner()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (shouldModifyScanner && isViewShown) {
            viewModel.mScannerView?.stopScanning()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldModifyScanner && isViewShown) {
            viewModel.mScannerView?.startScanning()
        }
        // The screen is tracked on every resume, whether or not the page is shown.
        Shared.screenTracker.trackScreen("/barcode-scan")
    }

    fun pauseScanner() {
        viewModel.mScannerView?.pauseScanning()
    }

    fun setupScanner() {
        viewModel.mScannerView?.startScanning()
        checkNetworkConnection()
    }

    private fun checkNetworkConnection() {
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = cm.activeNetworkInfo?.isConnected ?: false
        // The dialog appears only when connectorMode is explicitly false. If there are no
        // arguments, null is not equal to false, so no dialog is shown.
        if (!isConnected && arguments?.getBoolean("connectorMode") == false) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(R.string.barcode_scanner_connection_needed)
                    .setPositiveButton(R.string.ok, null)
                    .show()
        }
    }

    fun setRefreshing(value: Boolean) {
        // The swipe layout's refresh spinner serves as the busy indicator while a scan is
        // processed.
        viewModel.binding.swipeLayout.isRefreshing = value
    }

    fun didScanBarcode(result: Barcode) {
        setRefreshing(true)
        // The host activity must implement OnBarcodeResultListener. onResult returns whether the
        // code was taken. It later calls the first lambda with a message, or null for an invalid
        // code, and the second lambda, which only clears the spinner.
        val scanSuccess = (activity as OnBarcodeResultListener).onResult(result, { message ->
            setRefreshing(false)
            if (message != null) {
                // Compared against the localised text. This message opens the token-expiry dialog,
                // and scanning is not resumed on this path.
                if (message == getString(R.string.connect_login_again)) {
                    activity?.let { activity ->
                        SerialNumberHandler.showDialogOnTokenExpire(activity)
                    }
                } else {
                    view?.let { view ->
                        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                        // Scanning stays paused from didScan until the snackbar is dismissed, so
                        // no new scan starts while the message is shown.
                        val callback = object : Snackbar.Callback() {
                            override fun onDismissed(snack: Snackbar?, event: Int) {
                                super.onDismissed(snack, event)
                                viewModel.mScannerView?.resumeScanning()
                            }
                        }
                        snackbar.addCallback(callback)
                        snackbar.show()
                    }
                }
            } else {
                viewModel.showInvalidBarcode()
            }
        }, {
            setRefreshing(false)
        })

        // When onResult rejects the code at once, the spinner is cleared and the invalid-code
        // message is shown without waiting for a callback.
        if (!scanSuccess) {
            setRefreshing(false)
            viewModel.showInvalidBarcode()
        }
    }

    override fun didScan(result: ScanSession?) {
        // If the session is null or no code was recognised, it returns early. When several codes
        // arrive in one session, only the last one is handled.
        val barcodes = result?.newlyRecognizedCodes ?: return
        val lastRecognizedBarcode = barcodes.lastOrNull() ?: return
        // Paused before posting so no further codes are delivered while this one is handled. The
        // handling itself runs later through the root view's message queue.
        viewModel.mScannerView?.pauseScanning()
        viewModel.binding.root.post {
            didScanBarcode(lastRecognizedBarcode)
            Shared.screenTracker.trackEvent(
                    LogEvent(
                            "/barcode-scan",
                            "connector",
                            "connector add",
                            "scan barcode",
                            lastRecognizedBarcode.data
                    )
            )
        }
    }

    override fun onViewCreated(viewModel: BarcodeScanFragmentVM) {
    }

    companion object {
        /**
         * isSmartBattery defaults to false. Both flags go into the arguments that the menu labels
         * and the network check read.
         */
        fun newInstance(isConnectorMode: Boolean, isSmartBattery: Boolean = false) =
            BarcodeScanFragment().apply { arguments = Bundle().apply {
                putBoolean("connectorMode", isConnectorMode)
                putBoolean("smartBattery", isSmartBattery)
            }}
    }
}
