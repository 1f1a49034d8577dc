/*
 * Scans for the Bluetooth connector whose address matches the battery serial number passed in,
 * then hands off to the battery screen and finishes the host activity. onViewCreated stores the
 * arguments in the view model and calls searchMachine. searchMachine starts monitoring, with this
 * fragment as listener, only after checkBluetoothAvailability passes. Each failed precondition
 * shows a snackbar or a permission request, and the matching result callback runs searchMachine
 * again. onUpdate compares each found connector with the stored serial, and
 * openSmartBatteryActivity stops the scan, registers the battery and finishes.
 */
package com.zenrarix.app.feature.product

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.classes.PimConnectHandler
import com.zenrarix.app.connect.bluetooth.BluetoothScanHandler
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.connect.bluetooth.listener.OnConnectorFoundListener
import com.zenrarix.app.databinding.FragmentSmartBatterySearchBinding

import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment

class SmartBatterySearchFragment : MvrxFragment<FragmentSmartBatterySearchBinding>(),
    OnConnectorFoundListener {

    companion object {
        /**
         * All four arguments are optional and are packed into one SmartBatteryArgs parcelable.
         */
        fun newInstance(
            smartBatteryName: String? = null,
            serialNumber: String? = null,
            fromCatalogue: Boolean? = null,
            simpleSmartBatteryName: String? = null
        ): SmartBatterySearchFragment {
            val smartBatteryArgs = SmartBatteryArgs(smartBatteryName, serialNumber, fromCatalogue, simpleSmartBatteryName)
            val bundle = Bundle()
            // The args delegate below reads the parcelable from the fragment arguments under this
            // key.
            bundle.putParcelable("mvrx:arg", smartBatteryArgs)
            val fragment = SmartBatterySearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val args: SmartBatteryArgs by args()

    private val viewModel: SmartBatterySearchVM by fragmentViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_smart_battery_search
    /**
     * Left empty: state is read on demand through withState in the callbacks, not rendered on each
     * state change.
     */
    override fun invalidate() {
    }

    /**
     * Request code for the location permission dialog; onRequestPermissionsResult retries the
     * search only for this code.
     */
    private val MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 106

    /**
     * One scanner per fragment: searchMachine starts it, and every exit path stops it through
     * stopScanning.
     */
    private var bluetoothScanHandler: BluetoothScanHandler = BluetoothScanHandler(false)
    /**
     * A non-null value means a prompt is already up, so repeated checks don't stack another one;
     * it is reset only when its action is tapped.
     */
    private var snackbarBluetooth: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // Posted so the toolbar becomes the action bar after the current UI pass;
        // invalidateOptionsMenu then rebuilds the menu for the new bar.
        binding.toolbar.post {
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
            activity?.invalidateOptionsMenu()
        }

        // Stores the arguments in the view model and makes the first scan attempt.
        setNameAndSerialNumber(args)

        // The skip button starts hidden, though its listener below is still set.
        binding.skipScanBtn.visibility = View.GONE
        // Skip registers the battery without a connector, shows the name with the disconnected
        // text, and finishes with RESULT_CANCELED; a null name is joined in as the text null.
        binding.skipScan = View.OnClickListener {
            withState(viewModel) { state ->
                PimConnectHandler.addSmartBattery(
                    state.smartBatteryArgs?.batteryName,
                    state.smartBatteryArgs?.serialNumber,
                    null
                )
                Toast.makeText(
                    it.context,
                    state.smartBatteryArgs?.batteryName + " " + it.context.getString(R.string.smart_battery_disconnected),
                    Toast.LENGTH_LONG
                ).show()
            }
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    /**
     * The home arrow stops the scan before finishing, then still defers to super for the return
     * value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            stopScanning()
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call replaces the view model's arguments and reruns the full availability check, which
     * may start monitoring again.
     */
    fun setNameAndSerialNumber(newArgs: SmartBatteryArgs?) {
        viewModel.setArgs(newArgs)
        searchMachine()
    }

    /**
     * Called for each found connector. For serial "255", the hex is "ff", padded to
     * "0000000000FF", and compared without regard to case. A null serial never matches, and a
     * non-numeric serial throws from toInt.
     */
    override fun onUpdate(connectorData: ConnectorData) {
        withState(viewModel) { state ->
            if (connectorData.macAddress.equals(state.smartBatteryArgs?.serialNumber?.toConnectorMacAddress(), true)) {
                // Navigation is queued on the view rather than run inside the scanner callback; a
                // null fromCatalogue is treated as true.
                binding.root.post {
                    openSmartBatteryActivity(state.smartBatteryArgs?.batteryName, state.smartBatteryArgs?.serialNumber, state.smartBatteryArgs?.fromCatalogue ?: true, state.smartBatteryArgs?.simpleSmartBatteryName)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 318 comes from the Bluetooth enable request and 319 from location settings; the search
        // reruns whatever the result code, so a refusal brings the snackbar back.
        if (requestCode == 318 || requestCode == 319) {
            searchMachine()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked because a single permission is requested; a denial
        // leaves the search stopped.
        if (requestCode == MY_PERMISSIONS_REQUEST_COARSE_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            searchMachine()
        }
    }

    /**
     * Returns true only when scanning can start; otherwise it triggers a remedy and returns false.
     * Below API 18 it skips scanning and opens the battery screen directly.
     */
    private fun checkBluetoothAvailability(): Boolean {
        if (Build.VERSION.SDK_INT < 18) {
            withState(viewModel) { state ->
                openSmartBatteryActivity(state.smartBatteryArgs?.batteryName, state.smartBatteryArgs?.serialNumber, state.smartBatteryArgs?.fromCatalogue ?: true, state.smartBatteryArgs?.simpleSmartBatteryName)
            }
            return false
        }
        // With no adapter, the Bluetooth check is skipped and the code falls through to the
        // location checks.
        if (BluetoothAdapter.getDefaultAdapter() != null) { // Check Bluetooth adapter on the phone. Returns null if not supported.
            val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter() // Check if Bluetooth adapter is enabled. Is on if true.
            if (!bluetoothAdapter.isEnabled) {
                if ((snackbarBluetooth == null) && (binding != null)) {
                    snackbarBluetooth = Snackbar.make(binding.root, R.string.smart_battery_bluetooth_not_enabled, Snackbar.LENGTH_INDEFINITE).setAction(
                        getString(R.string.smart_battery_enable)
                    ) {
                        // Scanning stops before the system dialog takes over; the search restarts
                        // from onActivityResult.
                        stopScanning()
                        // Bluetooth is not enabled, request activation
                        val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivityForResult(enableBTIntent, 318)
                        snackbarBluetooth = null
                    }
                    snackbarBluetooth?.show()
                }
                return false
            }
        }
        if (activity != null && ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) { // Check if Location permission is granted.
            if (!isLocationEnabled()) { // Check if location is enabled.
                if (snackbarBluetooth == null) {
                    snackbarBluetooth = Snackbar.make(binding.root, R.string.smart_battery_location_not_enabled, Snackbar.LENGTH_INDEFINITE).setAction(R.string.smart_battery_enable) {
                        stopScanning()
                        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(settingsIntent, 319)
                        snackbarBluetooth = null
                    }
                    snackbarBluetooth?.show()
                }
                return false
            } else { // Location permission is granted. Location is enabled. Bluetooth is supported and enabled.
                return true
            }
        } else { // Location permission is not granted.
            // The prompt is shown only when no rationale is due; otherwise false is returned
            // without prompting and the search stays stopped.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) { // Only show location-permission dialog if it has not been denied already.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_COARSE_LOCATION) // This returns void and waits for onRequestPermissionsResult() when complete.
            }
            return false
        }
    }

    /**
     * On API 19 and above, a missing LOCATION_MODE setting counts as off. Below that, a null or
     * empty provider list means off.
     */
    private fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 19) {
            return try {
                val locationMode = Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }
        } else {
            val locationProviders = Settings.Secure.getString(context?.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * A catalogue launch or a null name opens the battery screen, and a null name also returns
     * RESULT_OK. Otherwise only RESULT_OK is returned, so name "X" with fromCatalogue false opens
     * nothing. Every path registers the battery and finishes.
     */
    fun openSmartBatteryActivity(smartBatteryName: String?, serialNumber: String?, fromCatalogue: Boolean?, simpleSmartBatteryName: String?) {
        stopScanning()
        if (fromCatalogue == true || smartBatteryName == null) {
            startActivity(SmartBatteryActivity.getIntent(binding.root.context, smartBatteryName, serialNumber, fromCatalogue, simpleSmartBatteryName))
            if (smartBatteryName == null) {
                activity?.setResult(Activity.RESULT_OK)
            }
        } else {
            activity?.setResult(Activity.RESULT_OK)
        }
        // Falls back to the simple name when the full name is null.
        PimConnectHandler.addSmartBattery(smartBatteryName ?: simpleSmartBatteryName, serialNumber, null)
        activity?.finish()
    }

    fun stopScanning() {
        bluetoothScanHandler.stopMonitoring()
    }


    /**
     * The lint check is suppressed because startMonitoring runs only after
     * checkBluetoothAvailability has confirmed the location permission.
     */
    @SuppressLint("MissingPermission")
    private fun searchMachine() {
        val checkBluetoothAvailable = checkBluetoothAvailability()
        if (checkBluetoothAvailable) {
            bluetoothScanHandler.startMonitoring(activity, this)
        }
    }
}
