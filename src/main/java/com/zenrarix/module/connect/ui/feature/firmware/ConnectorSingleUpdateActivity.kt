/*
 * Runs a firmware update for the one machine whose connector MAC address arrives in the launch
 * intent, then checks that the update took. Once the firmware list has loaded, the screen scans
 * for that connector while it reports itself updatable, connects, streams the firmware file and
 * scans again until the connector reports the expected software version. Each failed stage sets
 * the state back to NONE, and the setter of that state schedules a new search, so the screen keeps
 * retrying until it succeeds or is closed. Update start, failure and success are each sent as log
 * entries to a remote API. The BluetoothConnectionHandler singleton is set up for each connection
 * and torn down on error, on completion and on destroy.
 */
package com.zenrarix.module.connect.ui.feature.firmware

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.polidea.rxandroidble.RxBleConnection
import com.zenrarix.app.connect.bluetooth.BluetoothConnectionHandler
import com.zenrarix.app.connect.bluetooth.BluetoothScanHandler
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.connect.bluetooth.ProgressListener
import com.zenrarix.app.connect.bluetooth.listener.OnConnectionStateListener
import com.zenrarix.app.connect.bluetooth.listener.OnConnectorFoundListener
import com.zenrarix.app.module.connect.data.UpdateLogEntry
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.FirmwareUpdateHelper
import com.zenrarix.module.connect.classes.FirmwareUpdatePair
import com.zenrarix.module.connect.classes.descriptorId
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.viewmodels.MachineViewModel
import com.zenrarix.zuehlkestihlsync.model.MachinesConnector
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import java.util.Date

/**
 * Lint's permission warning is silenced for the whole class; the two scans call
 * checkBluetoothAvailability first, which checks the location permission at runtime.
 */
@SuppressLint("MissingPermission")
class ConnectorSingleUpdateActivity :
    ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, ConnectorSingleUpdateActivityVM>() {

    /**
     * Set in onCreate only when the intent carries the "macAddress" extra, as getIntent supplies
     * it; without the extra, the first read in initItems throws.
     */
    private lateinit var dbMachine: MachinesMachineProfile
    /**
     * Keeps a repeated CONNECTED event from starting a second transfer in the same session; it is
     * cleared when an update fails or finishes.
     */
    var isUpdatingFirmware: Boolean = false
    /**
     * One scanner serves both the search for an updatable connector and the check after flashing;
     * isMonitoring is read so that a second scan is never started on top of a running one.
     */
    private val bluetoothScanHandler = BluetoothScanHandler()
    /**
     * Every assignment refreshes the view model first. Returning to NONE stops a running scan and,
     * 5000 ms later, starts a new search unless a scan is already running by then. Every path that
     * sets NONE therefore also schedules another search; onDestroy drops a search still pending.
     */
    internal var currentState: FirmwareUpdateState = FirmwareUpdateState.NONE
        set(value) {
            field = value
            viewModel.updateState()

            if (value == FirmwareUpdateState.NONE) {
                if (bluetoothScanHandler.isMonitoring)
                    stopScanning()
                binding.root.postDelayed(searchAgain, 5000)
            }
        }

    /**
     * Kept as a single instance so that removeCallbacks in onDestroy cancels every pending post of
     * it at once.
     */
    private val searchAgain = Runnable {
        // Several NONE assignments within 5 s queue several runs. Once the first run has a scan
        // going, the later runs do nothing.
        if (!bluetoothScanHandler.isMonitoring)
            searchUpdatableConnector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_recyclerview)

        // Looks up the machine profile whose connector has this MAC. The !! throws if no such
        // profile exists in Realm.
        intent.getStringExtra("macAddress")?.let {
            dbMachine = realm.where(MachinesMachineProfile::class.java)
                .equalTo("connector.macAddress", it).findFirst()!!
        }

        // If the toolbar view is not a Toolbar, null is passed and the supportActionBar calls
        // below are skipped by the safe calls.
        setSupportActionBar(binding.toolbar as? Toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // initItems and initMachineWatcher both read dbMachine, so they must run after the lookup
        // above.
        initItems()



        initMachineWatcher()

        viewModel.setLoading(true)
        // The firmware list passed in is not used here. Setting NONE when loading ends is what
        // starts the first search, 5 s later, through the setter.
        FirmwareUpdateHelper.checkForFirmware { firmwares ->
            viewModel.setLoading(false)
            currentState = FirmwareUpdateState.NONE
        }
    }

    private fun initMachineWatcher() {
        // The factory is given the machine profile; each change it emits refreshes the list row
        // that shows the machine.
        val machineViewModel = ViewModelProviders.of(
            this,
            MachineViewModel.Factory(dbMachine)
        ).get(MachineViewModel::class.java)
        machineViewModel.entry.observe(this, Observer { machine ->
            machine as MachinesMachineProfile
            // Only position 0 is refreshed, and only when the item list is not empty. The emitted
            // machine is cast but not otherwise used, and the cast throws if another type arrives.
            viewModel.items.firstOrNull()?.let {
                viewModel.binding.recyclerView.adapter?.notifyItemChanged(0)
            }
        })
    }

    override fun createViewModel(): ConnectorSingleUpdateActivityVM {
        return ConnectorSingleUpdateActivityVM(this, this.binding)
    }

    companion object {
        /**
         * The extra key must match the one onCreate reads.
         */
        fun getIntent(context: Context, macAddress: String): Intent {
            return Intent(context, ConnectorSingleUpdateActivity::class.java).putExtra(
                "macAddress",
                macAddress
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishing leads to onDestroy, which releases the Bluetooth connection and any
                // pending search.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared connection, any running scan and a pending search when the screen is destroyed.
        BluetoothConnectionHandler.getInstance().disconnect()
        BluetoothConnectionHandler.getInstance().teardown()
        stopScanning()
        binding.root.removeCallbacks(searchAgain)
    }

    /**
     * Results of requests 318 (enable Bluetooth) and 319 (location settings) get no handling here.
     * When the failed check came from searchUpdatableConnector, the retry 5 s later runs the
     * checks again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // 106 is the request code used for the location permission request in
            // checkBluetoothAvailability.
            106 -> {
                if (grantResults.isNotEmpty()) {
                    val hasFineLocation =
                        grantResults[0]

                }
            }
        }
    }

    private fun initItems() {
        viewModel.setItems(dbMachine)
    }

    private fun checkBluetoothAvailability(): Boolean {
        // Below API 18 the method returns false without a message. Called from
        // searchUpdatableConnector, that means a retry every 5 s.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // With no Bluetooth adapter at all, this block is skipped and the permission and location
        // checks still decide the result.
        if (adapter != null) { // BT module available
            if (!adapter.isEnabled) {
                // Each failed check shows this indefinite snackbar again, so a retry loop can show
                // it repeatedly.
                Snackbar.make(binding.root, getString(R.string.connect_enable_bluetooth), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.enable)) {
                        // Stops any scan before leaving for the system dialog.
                        stopScanning()
                        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 318)
                    }
                    .show()
                return false
            }
        }

        // Scanning also needs ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale should be shown, nothing is requested and the method just returns
            // false below. The system dialog is requested only in the other branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    106
                )
            }
            // Returns false in both branches; scanning starts only on a later check, once the
            // permission has been granted.
            return false
        }

        // Location has to be enabled as well
        if (!isLocationEnabled()) {
            // Same pattern as the Bluetooth snackbar: the action stops scanning and opens the
            // system location settings.
            showEnableLocationMessage()
            return false
        }

        return true
    }

    private fun showEnableLocationMessage() {
        val mySnackbar = Snackbar.make(
            binding.root,
            getString(R.string.connect_location_enable),
            Snackbar.LENGTH_INDEFINITE
        )
                .setAction("Enable", View.OnClickListener {
                    stopScanning()
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 319)
                })
        mySnackbar.show()
    }

    /**
     * On KitKat and later, any mode other than OFF counts as enabled, so a battery-saving mode
     * passes; a missing setting counts as disabled. Before KitKat, any non-empty list of allowed
     * providers counts as enabled.
     */
    private fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            var locationMode = 0
            try {
                locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            val locationProviders =
                Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    private fun searchUpdatableConnector() {
        // A failed check sets NONE again, so the search is retried until the problem is fixed.
        if (!checkBluetoothAvailability()) {
            currentState = FirmwareUpdateState.NONE
            return
        }

        currentState = FirmwareUpdateState.SEARCHING
        // Scan results are filtered by connector MAC, compared without regard to case, and by
        // isUpdateable. Other connectors, or a matching one that is not updatable, are ignored and
        // the scan goes on.
        bluetoothScanHandler.startMonitoring(this, object : OnConnectorFoundListener {
            override fun onUpdate(data: ConnectorData?) {
                if (data != null) {
                    // If the machine has no connector or the connector has no MAC, no result can
                    // ever match and the scan runs until the state changes.
                    val dbConnector = dbMachine.connector
                    val macAddress = dbConnector?.macAddress
                    if (macAddress != null && macAddress.equals(data.macAddress, true)) {
                        if (data.isUpdateable) {
                            // The scan is stopped before connecting so that it does not keep
                            // delivering results during the transfer.
                            stopScanning()
                            connectToConnector(dbMachine, data)
                        }
                    }
                }
            }
        })
    }

    private fun connectToConnector(machine: MachinesMachineProfile, connectorData: ConnectorData) {
        // A connector reporting less than 2.9, for example 2.85, is not connected. Setting NONE
        // schedules a new search 5 s later, which stops here again until the reported value
        // reaches 2.9 or more.
        if (connectorData.batteryVoltage < 2.9) {
            Snackbar.make(
                binding.root, getString(R.string.connect_firmware_update_change_battery) + "\nConnector: " + connectorData.macAddress,
                Snackbar.LENGTH_LONG)
                    .show()
            currentState = FirmwareUpdateState.NONE
            return
        }

        currentState = FirmwareUpdateState.CONNECTING

        // The shared handler is set up again for each connection attempt before the listener is
        // added and connect is called.
        BluetoothConnectionHandler.getInstance().init(this, emptyArray())
        BluetoothConnectionHandler.getInstance()
                .addConnectionStateListener(object : OnConnectionStateListener {
                    override fun onStateChanged(state: RxBleConnection.RxBleConnectionState) {
                        // Only CONNECTED leads anywhere, and isUpdatingFirmware lets just the
                        // first such event start an update.
                        if (state === RxBleConnection.RxBleConnectionState.CONNECTED) {
                            if (!isUpdatingFirmware) {
                                isUpdatingFirmware = true

                                // Posting to the root view runs the update on the main thread,
                                // which is where it touches views and state.
                                binding.root.post {
                                    performFirmwareUpdate(machine)
                                }
                            }
                        }
                    }

                    // The state reset is posted to the main thread, while the teardown runs at
                    // once on the calling thread.
                    override fun onError(e: Throwable) {
                        binding.recyclerView.post {
                            currentState = FirmwareUpdateState.NONE
                        }
                        BluetoothConnectionHandler.getInstance().teardown()
                    }
                })
        BluetoothConnectionHandler.getInstance().connect(connectorData)
    }


    internal fun stopScanning() {
        bluetoothScanHandler.stopMonitoring()
    }

    internal fun performFirmwareUpdate(dbMachine: MachinesMachineProfile) {
        // machine is the object the error and completion callbacks read; dbMachine itself is read
        // only before the transfer starts.
        val machine = dbMachine.toUnmanaged()
        // Needs both a connector and its stored recent connector data; if either is null, the !!
        // throws.
        val connectorData = dbMachine.connector!!.recentConnectorData!!
        // The firmware is chosen by the descriptor of the stored recent connector data, not by the
        // scan result that led to the connection.
        val firmwareUpdate = FirmwareUpdateHelper.getUpdatePairForDescriptorId(connectorData.descriptorId())

        if (firmwareUpdate == null || firmwareUpdate.file == null) {
            // Closes the screen when no firmware file exists for this descriptor.
            finish()
            return
        }
        isUpdatingFirmware = true

        val file = firmwareUpdate.file!!
        // The whole firmware file is read into memory before the transfer starts.
        val currentFirmware = file.readBytes()


        // The start time is stored on the pair, so the start, failure and success log entries
        // carry the same updateStart.
        firmwareUpdate.firmwareUpdateStart = Date()



        // A start entry with success = false is sent and its result ignored. The failure or
        // success entry later sent for this update carries the same updateStart.
        ConnectHandler.zenrarixConnectApiClient.updatesV1_CreateUpdateLogBylogEntry(
            UpdateLogEntry(
                connector1Id = dbMachine.connector?.id ?: "",
                connectorMacAddress = dbMachine.connector?.macAddress ?: "",
                deviceDescriptor = firmwareUpdate.deviceDescriptor,
                firmwareFile = firmwareUpdate.file?.name ?: "",
                updateStart = firmwareUpdate.firmwareUpdateStart ?: Date(),
                success = false
            )
        ) { it, e ->

        }

        currentState = FirmwareUpdateState.UPDATING
        BluetoothConnectionHandler.getInstance().updateFirmware(
            currentFirmware,
            object : ProgressListener {
                // Per transfer, so only the first error of that transfer is handled.
                private var updateFailed = false
                override fun onError(tag: String, e: Throwable) {
                    // Errors are ignored once progress reaches 99: an error at 98 counts as a
                    // failure, one at 99 does not. Errors also count only while isUpdatingFirmware
                    // is still set.
                    if (!updateFailed && isUpdatingFirmware && viewModel.updateProgress.get() < 99) {
                        updateFailed = true
                        // The count lives on the pair returned by the helper. Failures 1 and 2
                        // show the error text; the third shows the battery message and resets the
                        // count to 0.
                        firmwareUpdate.firmwareUpdateAttempts++
                        isUpdatingFirmware = false

                        binding.recyclerView.post {
                            // Posting NONE stops any scan and schedules a new search; that search
                            // needs the connector to report isUpdateable again.
                            currentState = FirmwareUpdateState.NONE
                            viewModel.showError(getString(R.string.connect_firmware_update_error))
                        }

                        if (firmwareUpdate.firmwareUpdateAttempts >= 3) {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.connect_firmware_update_error_batterie),
                                Snackbar.LENGTH_LONG
                            ).show()
                            firmwareUpdate.firmwareUpdateAttempts = 0
                        } else {
                            Snackbar.make(
                                binding.root, e?.localizedMessage ?: e.toString(),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                        // The failure entry adds the error text and a finish time to the same
                        // identifiers and start time as the start entry.
                        ConnectHandler.zenrarixConnectApiClient.updatesV1_CreateUpdateLogBylogEntry(
                            UpdateLogEntry(
                                comments = e?.localizedMessage,
                                success = false,
                                connector1Id = machine.connector?.id ?: "",
                                connectorMacAddress = machine.connector?.macAddress ?: "",
                                deviceDescriptor = firmwareUpdate.deviceDescriptor,
                                firmwareFile = firmwareUpdate.file?.name ?: "",
                                updateStart = firmwareUpdate.firmwareUpdateStart ?: Date(),
                                updateFinished = Date()
                            )
                        ) { _, _ ->

                        }
                        // Releases the connection after a failure so that the next attempt can set
                        // it up again.
                        BluetoothConnectionHandler.getInstance().disconnect()
                        BluetoothConnectionHandler.getInstance().teardown()
                    }
                }

                override fun onProgress(progress: Float, finished: Boolean) {
                    if (finished) {
                        // On completion the connection is closed first, since the connector must
                        // be found again by scanning to check its new version.
                        isUpdatingFirmware = false

                        BluetoothConnectionHandler.getInstance().disconnect()
                        BluetoothConnectionHandler.getInstance().teardown()

                        binding.recyclerView.post {
                            searchForAppliedUpdate(machine.connector!!, firmwareUpdate)
                        }
                    } else
                        viewModel.updateProgress.set(progress.toInt())
                }
            })
    }

    @SuppressLint("MissingPermission")
    private fun searchForAppliedUpdate(
        machineConnector: MachinesConnector,
        currentFirmware: FirmwareUpdatePair
    ) {
        // If the checks fail, this returns without changing the state, so no retry is scheduled
        // from this path and the state stays UPDATING.
        if (!checkBluetoothAvailability()) return

        bluetoothScanHandler.startMonitoring(this, object : OnConnectorFoundListener {
            override fun onUpdate(data: ConnectorData?) {
                if (data != null) {
                    if (machineConnector.macAddress.equals(data.macAddress, true)) {
                        // The first advertisement from this MAC decides the result: a version
                        // equal to the pair's compatibleFirmware counts as success, and any other
                        // version counts as failure.
                        if (data.softwareVersion == currentFirmware.information?.compatibleFirmware) {

                            ConnectHandler.zenrarixConnectApiClient.updatesV1_CreateUpdateLogBylogEntry(
                                UpdateLogEntry(
                                    connector1Id = machineConnector.id,
                                    connectorMacAddress = machineConnector.macAddress,
                                    deviceDescriptor = currentFirmware.deviceDescriptor,
                                    firmwareFile = currentFirmware.file?.name
                                        ?: "",
                                    success = true,
                                    updateStart = currentFirmware.firmwareUpdateStart ?: Date(),
                                    updateFinished = Date()
                                )
                            ) { _, _ ->

                            }


                            // Scanning is stopped before SUCCESS is set, and SUCCESS, unlike NONE,
                            // schedules no further search.
                            stopScanning()
                            binding.root.post {
                                currentState = FirmwareUpdateState.SUCCESS
                            }
                        } else {
                            binding.recyclerView.post {
                                // NONE also stops this verification scan through the setter and
                                // schedules a new search for an updatable connector.
                                currentState = FirmwareUpdateState.NONE
                                viewModel.showError(getString(R.string.connect_firmware_update_error))

                            }
                        }
                    }
                }
            }
        })
    }
}
