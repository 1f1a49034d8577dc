/*
 * Searches over Bluetooth for the connector that belongs to the machine held in the shared
 * add-product view model, while the page shows a loading state. Each resume first checks
 * Bluetooth, location permission and location services, and only when all pass starts a scan with
 * a 30-second timeout; otherwise it shows an enable snackbar or requests the permission. Scan
 * results come back through onUpdate, which matches the MAC address against the state and posts
 * connectorAdded to the UI thread. connectorAdded stores the match, cancels the timeout, stops the
 * scan and reveals the host pager's next button, while a timeout instead opens a retry or cancel
 * dialog.
 */
package com.zenrarix.app.feature.product.connector

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.connect.bluetooth.BluetoothScanHandler
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.connect.bluetooth.listener.OnConnectorFoundListener
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.toConnectorMacAddress
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorSearchingPageBinding
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.binding.makeSafeSnackbar
import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

class AddConnectorSearchingFragment : MvrxFragment<FragmentAddConnectorSearchingPageBinding>(), OnConnectorFoundListener {

    /**
     * The one enable prompt on screen, shared by the Bluetooth, location-services and permission
     * cases; while it is non-null no second prompt is built, and each action clears it.
     */
    private var snackbarBluetooth: Snackbar? = null
    private val viewModel: ProductAddActivityIntroViewModel by existingViewModel()
    /**
     * Holds the pending scan timeout; onPause and connectorAdded remove it so the failure dialog
     * cannot appear after a match or off-screen.
     */
    private val timerHandler = Handler()
    private var bluetoothScanHandler: BluetoothScanHandler = BluetoothScanHandler(false)

    override fun getLayoutId(): Int = R.layout.fragment_add_connector_searching_page

    override fun onAttach(context: Context) {
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.isLoading = true
        // The flag is written by newInstance under MvRx.KEY_ARG; with no arguments it falls back
        // to false.
        binding.isSmartBatteryScreen = arguments?.getBoolean(MvRx.KEY_ARG, false) ?: false
    }

    override fun onResume() {
        super.onResume()
        // Scanning restarts on every resume, so returning from the Bluetooth or location settings
        // screens retries the checks automatically.
        searchMachine()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the timeout before the scan stops, so a paused page never shows the
        // connection-failed dialog.
        timerHandler.removeCallbacksAndMessages(null)
        stopScanning()
    }

    @SuppressLint("MissingPermission")
    fun searchMachine() {
        if (checkBluetoothAvailability()) {
            binding.isLoading = true
            // The next button stays hidden during the scan and is only shown again by
            // connectorAdded.
            if (activity is ConnectorAddActivityPager) {
                (activity as ConnectorAddActivityPager?)?.binding?.nextButton?.visibility = View.GONE
            } else if (activity is ProductAddActivityPager) {
                (activity as ProductAddActivityPager?)?.binding?.nextButton?.visibility = View.GONE
            }
            bluetoothScanHandler.startMonitoring(activity, this)
            // If no matching connector arrives within 30000 ms, the scan is stopped and the user
            // is asked to retry or go back.
            timerHandler.postDelayed(
                {
                    stopScanning()
                    connectingFailedDialog()
                },
                30000
            )
        }
    }

    /**
     * Returns true only when a scan can start; every false path has already shown a prompt,
     * requested a permission or, on old platforms, finished the page.
     */
    private fun checkBluetoothAvailability(): Boolean {
        // Below JELLY_BEAN_MR2 no scan is attempted: the page completes at once with no connector
        // data and the next button is enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            connectorAdded(null)
            return false
        }
        // A device with no Bluetooth adapter passes this check and goes on to the location checks.
        if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter.getDefaultAdapter().isEnabled) {
            if (snackbarBluetooth == null && binding != null) {
                snackbarBluetooth = binding.root.makeSafeSnackbar(
                    getString(R.string.connect_enable_bluetooth),
                    Snackbar.LENGTH_INDEFINITE
                )?.setAction(getString(R.string.btn_enable)) {
                    stopScanning()
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, 318)
                    snackbarBluetooth = null
                }
                snackbarBluetooth?.show()
            }
            return false
        }

        // Fine location permission is required before scanning; with it granted, location services
        // must also be on.
        return if (activity != null &&
            ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            if (!isLocationEnabled()) {
                if (snackbarBluetooth == null) {
                    snackbarBluetooth = binding.root.makeSafeSnackbar(
                        getString(R.string.connect_location_enable),
                        Snackbar.LENGTH_INDEFINITE
                    )?.setAction(R.string.btn_enable) {
                        stopScanning()
                        val enableBtIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(enableBtIntent, 319)
                        snackbarBluetooth = null
                    }
                    snackbarBluetooth?.show()
                }
                false
            } else {
                true
            }
        } else {
            // When the system says a rationale is due, the permission request waits behind the
            // snackbar action; otherwise it is requested straight away.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (snackbarBluetooth == null) {
                    snackbarBluetooth = binding.root.makeSafeSnackbar(
                        getString(R.string.connect_location_enable),
                        Snackbar.LENGTH_INDEFINITE
                    )?.setAction(R.string.btn_enable) {
                        stopScanning()
                        ActivityCompat.requestPermissions(
                            activity!!,
                            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                            106
                        )
                        snackbarBluetooth = null
                    }
                    snackbarBluetooth?.show()
                }
            } else {
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    106
                )
            }
            false
        }
    }

    /**
     * On KITKAT and later, location counts as enabled for any mode other than off, and a missing
     * setting counts as disabled; earlier versions need a non-empty list of allowed providers.
     */
    private fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            var locationMode = 0
            return try {
                locationMode = Settings.Secure.getInt(
                    context?.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }
        } else {
            val locationProviders = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * Called for each scan result; a null result is ignored and the scan keeps running until a
     * match or the timeout.
     */
    override fun onUpdate(connectorData: ConnectorData?) {
        if (connectorData != null) {
            withState(viewModel) { state ->
                // A battery pack is matched by its serial number first, otherwise by the stored MAC address
                if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value &&
                    connectorData.macAddress.equals(state.dbMachine.serialNumber?.toConnectorMacAddress(), true)
                ) {
                    // The match is handled through a post so the binding and the host activity's
                    // views are touched on the UI thread.
                    binding.root.post {
                        connectorAdded(connectorData)
                    }
                } else if ((connectorData.macAddress.toUpperCase().equals(state.macAddress, true))) {
                    binding.root.post {
                        connectorAdded(connectorData)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Also called with null from the version check, in which case no connector data is stored but
     * the page still completes.
     */
    internal fun connectorAdded(connectorData: ConnectorData?) {
        connectorData?.let {
            viewModel.setConnectorDataToState(it)
        }
        timerHandler.removeCallbacksAndMessages(null)
        stopScanning()
        binding.isLoading = false

        (activity as? ConnectorAddActivityPager)?.let {
            it.binding.nextButton.visibility = View.VISIBLE
            it.binding.setNextButtonEnabled(true)
        } ?: (activity as? ProductAddActivityPager)?.let {
            it.binding.nextButton.visibility = View.VISIBLE
            it.binding.setNextButtonEnabled(true)
        }
    }

    companion object {
        /**
         * Builds the page with the smart-battery flag in its arguments, where onViewCreated reads
         * it back.
         */
        fun newInstance(isSmartBatteryScreen: Boolean): AddConnectorSearchingFragment {
            return AddConnectorSearchingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(MvRx.KEY_ARG, isSmartBatteryScreen)
                }
            }
        }
    }

    /**
     * Shown when the scan times out; it cannot be dismissed, so the user must either retry the
     * search or return to the previous pager page.
     */
    private fun connectingFailedDialog() {
        // handle connection failure
        val dialog: AlertDialog? = AlertDialog.Builder(binding.root.context)
            .setMessage(if (activity is ProductAddActivityPager) getString(R.string.msg_connection_failed_retry_search_and_press_next_button_continue) else getString(R.string.msg_connection_failed_retry))
            .setPositiveButton(getString(R.string.btn_retry)) { _, _ ->
                searchMachine()
            }
            .setNegativeButton(getString(R.string.btn_cancel)) { _, _ ->
                if (activity is ConnectorAddActivityPager) {
                    (activity as ConnectorAddActivityPager?)?.goToPreviousPage()
                } else if (activity is ProductAddActivityPager) {
                    (activity as ProductAddActivityPager?)?.goToPreviousPage()
                }
            }
            .setCancelable(false)
            .create()
        dialog?.show()

        // The buttons are only available once the dialog has been shown, so their colours are set
        // after show().
        dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_blue_abysmal))
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.zenrarix_blue))
    }

    private fun stopScanning() {
        bluetoothScanHandler.stopMonitoring()
    }
}
