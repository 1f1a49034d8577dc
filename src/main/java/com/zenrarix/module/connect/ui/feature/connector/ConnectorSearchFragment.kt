/*
 * Scans over Bluetooth for the connector whose MAC address is in searchForConnectorMacAddress,
 * then links it to the machine held by the view model and uploads the change. searchMachine first
 * runs checkBluetoothAvailability, which gates the scan on Bluetooth, the fine location permission
 * and location services. It starts BluetoothScanHandler with this fragment as listener. onUpdate
 * lets through only the first matching callback and posts saveMachine to the UI thread.
 * saveMachine either hands the MAC back to the calling activity or writes to Realm and uploads,
 * with failures routed to restartSearchOnFail. Returns from settings screens and the permission
 * dialog call searchMachine again.
 */
package com.zenrarix.module.connect.ui.feature.connector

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
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.connect.bluetooth.BluetoothScanHandler
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.connect.bluetooth.listener.OnConnectorFoundListener
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.sync.collections.ConnectorCollection
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorSearchBinding
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.binding.makeSafeSnackbar
import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm
import java.util.concurrent.atomic.AtomicBoolean

class ConnectorSearchFragment : ZenrarixBindingFragment<ConnectorSearchFragmentVM, FragmentConnectConnectorSearchBinding>(), OnConnectorFoundListener {

    override fun onCreateView(): Int = R.layout.fragment_connect_connector_search
    override fun onCreateViewModel(binding: FragmentConnectConnectorSearchBinding) = ConnectorSearchFragmentVM(this, binding)

    /**
     * Compared case-insensitively in onUpdate. On the save path saveMachine dereferences it with
     * !!, so it must be set before a match can be saved.
     */
    var searchForConnectorMacAddress: String? = null
    /**
     * Only one prompt slot: while it is non-null no new prompt is created, and each snackbar
     * action clears it so the next check can show one again.
     */
    private var snackbarBluetooth: Snackbar? = null
    /**
     * Flipped once from false to true by the first matching scan result so that later results
     * cannot start a second save; restartSearchOnFail sets it back to false.
     */
    private val connectorFound = AtomicBoolean(false)

    private var bluetoothScanHandler = BluetoothScanHandler(false)

    override fun onViewCreated(viewModel: ConnectorSearchFragmentVM) {
        val termsText = viewModel.binding.termsOfService.termsText
        termsText.text = SharedHelper.spannableLinkText(termsText.context, getString(R.string.registration_form_data_privacy_statement), getString(R.string.registration_form_data_privacy_statement_word), "/assets/docs/PrivacyPolicyMultiLanguage.pdf")
        termsText.isClickable = true
        // Without LinkMovementMethod, taps on the link spans in the terms text would not be
        // dispatched.
        termsText.movementMethod = LinkMovementMethod.getInstance()
        viewModel.binding.loadingLayout.visibility = View.INVISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            setHasOptionsMenu(true)
            // Posting defers the toolbar setup until the view's message queue runs; if no view
            // exists yet, nothing is set up.
            view?.post {
                (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
                activity?.invalidateOptionsMenu()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 318 and 319 are the request codes used in checkBluetoothAvailability. The search is
        // re-run whatever the resultCode, so a declined prompt is simply shown again by the next
        // check.
        when (requestCode) {
            // Returning from the Bluetooth or location settings
            318, 319 -> {
                searchMachine()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // 106 is the location permission request. On denial nothing happens here; the next
            // check then takes the rationale branch.
            106 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    searchMachine()
                }
            }
        }
    }

    /**
     * Returns true only when scanning may start. Each false path either shows a prompt, requests
     * the permission or saves directly, so callers just skip the scan. A null adapter skips the
     * Bluetooth-enabled check.
     */
    private fun checkBluetoothAvailability(): Boolean {
        binding.textConnectStatus.text = getString(R.string.my_zenrarix_add_connector_barcode_scan_batterie_infotext)
        // Below API 18 no scan is attempted: the machine is saved at once with null connector
        // data.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            saveMachine(null)
            return false
        }
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled) {
            // The binding check and the single snackbar slot keep repeated calls from stacking
            // several prompts.
            if (snackbarBluetooth == null && binding != null) {
                snackbarBluetooth = binding.root.makeSafeSnackbar(getString(R.string.connect_enable_bluetooth), Snackbar.LENGTH_INDEFINITE)
                        ?.setAction(getString(R.string.enable)) {
                            stopScanning()
                            // The system's enable-Bluetooth dialog; its result returns to
                            // onActivityResult with 318.
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, 318)
                            snackbarBluetooth = null
                        }
                snackbarBluetooth?.show()
            }
            return false
        }

        // Copied into a local so the null check smart-casts for checkSelfPermission.
        val activity = activity
        if (activity != null &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Even with the permission granted, the scan waits until location services are
            // switched on; the settings screen returns with 319.
            if (!isLocationEnabled()) {
                if (snackbarBluetooth == null) {
                    binding.textConnectStatus.text = getString(R.string.connect_location_enable)
                    snackbarBluetooth = binding.root.makeSafeSnackbar(getString(R.string.connect_location_enable), Snackbar.LENGTH_INDEFINITE)
                            ?.setAction(R.string.enable) {
                                stopScanning()
                                val requestIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivityForResult(requestIntent, 319)
                                snackbarBluetooth = null
                            }
                    snackbarBluetooth?.show()
                }
                return false
            }
            return true
        }

        // True when the user denied the permission before without blocking further requests: a
        // snackbar explains before asking again. Otherwise the system dialog is requested
        // directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Permission was denied before: the snackbar asks for it again
            if (snackbarBluetooth == null) {
                binding.textConnectStatus.text = getString(R.string.connect_location_enable)
                snackbarBluetooth = binding.root.makeSafeSnackbar(getString(R.string.connect_location_enable), Snackbar.LENGTH_INDEFINITE)
                        ?.setAction(R.string.enable) {
                            stopScanning()
                            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 106)
                            snackbarBluetooth = null
                        }
                snackbarBluetooth?.show()
            }
        } else {
            //Ask for permission
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 106)
        }
        return false
    }

    /**
     * On KitKat and later, any LOCATION_MODE other than OFF counts as enabled, and a missing
     * setting counts as disabled. Older versions count any non-empty allowed-providers list as
     * enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationProviders: String?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                val locationMode = Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }

        } else {
            locationProviders = Settings.Secure.getString(context?.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            !TextUtils.isEmpty(locationProviders)
        }
    }

    override fun onUpdate(connectorData: ConnectorData?) {
        // compareAndSet makes the match atomic across callback threads. For example, two
        // advertisements from the same connector: the first turns false into true and posts a
        // save, the second finds true and is dropped.
        if (connectorData != null && connectorData.macAddress.equals(searchForConnectorMacAddress, true) && connectorFound.compareAndSet(false, true)) {
            // Posting to the root view moves the UI and Realm work onto the main thread.
            binding.root.post {
                saveMachine(connectorData)
            }
        }
    }

    fun saveMachine(connectorData: ConnectorData?) {
        // Stops the scan first so no further callbacks arrive while the save is running.
        stopScanning()
        binding.imageSuccess.visibility = View.VISIBLE
        binding.textConnect.text = getString(R.string.my_zenrarix_add_connector_barcode_scan_successful_headline)
        binding.textConnectStatus.text = getString(R.string.my_zenrarix_add_connector_barcode_scan_successful_text)
        viewModel.setLoading(true)

        // Null when the extra is absent; takeIf keeps the -1 default from ever being used.
        val runTimeCorrection = activity
                ?.intent
                ?.takeIf {
                    it.hasExtra("runTimeCorrection")
                }
                ?.getLongExtra("runTimeCorrection", -1)

        // In noSave mode nothing is persisted: the MAC, which is null when connectorData is null,
        // is returned in the result intent and the activity finishes.
        if (activity?.intent?.getBooleanExtra("noSave", false) == true) {
            activity?.let {
                val intent = Intent()
                intent.putExtra("mac", connectorData?.macAddress)
                it.setResult(Activity.RESULT_OK, intent)
            }
            activity?.finish()
            return
        }

        // Taken before setConnectorToMachine writes to the machine, and passed to updateMachine
        // alongside the updated form.
        val dataCopy = viewModel.dbMachine.toUnmanaged()

        // A null version makes the machine count as not yet synchronized, so the save is refused
        // with a message.
        if (viewModel.dbMachine.version != null) {
            ConnectorCollection.setConnectorToMachine(realm, searchForConnectorMacAddress!!, connectorData, viewModel.dbMachine, runTimeCorrection)

            // The uploaded form gets runtimeCorrection overwritten only when the launching intent
            // supplied one.
            ConnectHandler.dataHandler.updateMachine(viewModel.dbMachine.toUnmanaged().apply { runTimeCorrection?.let { this.runtimeCorrection = it } }, true, dataCopy, updateFailed = { restSharpException ->
                if (restSharpException.statusCode == 409 ) {
                    restartSearchOnFail(getString(R.string.connector_already_paired_message))
                } else {
                    restartSearchOnFail(getString(R.string.add_connector_upload_failed))
                }
            }, updateSuccessful = { machineProfile ->
                viewModel.setLoading(false)

                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()

                if (connectorData != null && machineProfile != null) {
                    // A separate Realm instance on the connector configuration, bracketed by
                    // trackOpen and trackingClose. The connector data is uploaded and the
                    // connector updated only when updateConnectorData returns true.
                    Realm.getInstance(SCLDeviceDataService.connectorRealmConfiguration).let { bgInstance ->
                        bgInstance.trackOpen()
                        if (ConnectorCollection.updateConnectorData(machineProfile, connectorData, bgInstance)) {
                            ConnectHandler.dataHandler.connectorDataHandler.uploadConnectorData(machineProfile)
                            ConnectorCollection.updateConnector(machineProfile, connectorData)
                        }
                        bgInstance.trackingClose()
                    }
                }
            })
        } else {
            restartSearchOnFail(getString(R.string.product_not_synchronized))
        }
    }

    /**
     * Resets the found flag and the UI so the user can try again. Scanning itself is not restarted
     * here: the start button is re-enabled, and the dialog shows the reason.
     */
    private fun restartSearchOnFail(dialogText: String) {
        connectorFound.set(false)

        binding.imageSuccess.visibility = View.INVISIBLE
        binding.textConnect.text = getString(R.string.my_zenrarix_add_connector_barcode_scan_batterie_headline)
        binding.textConnectStatus.text = getString(R.string.my_zenrarix_add_connector_barcode_scan_batterie_infotext)
        viewModel.setLoading(false)
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.termsOfService.termsSwitcher.isClickable = true
        binding.termsOfService.startConnectBtn.isEnabled = true
        binding.termsOfService.startConnectBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.zenrarix_rounded_button, null)
        AlertDialog.Builder(binding.root.context).setMessage(dialogText).setPositiveButton(R.string.ok, null).show()
    }

    /**
     * The lint check is suppressed because checkBluetoothAvailability has already verified the
     * location permission before the scan starts.
     */
    @SuppressLint("MissingPermission")
    fun searchMachine() {
        if (checkBluetoothAvailability()) {
            bluetoothScanHandler.startMonitoring(activity, this)
        }
    }

    fun stopScanning() {
        bluetoothScanHandler.stopMonitoring()
    }

    companion object {
        /**
         * Stores the profile's id under "dbId"; a null profile stores a null id.
         */
        fun newInstance(profile: MachinesMachineProfile?): ConnectorSearchFragment {
            val args = Bundle()
            args.putString("dbId", profile?.id)

            val fragment = ConnectorSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
