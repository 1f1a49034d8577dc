/*
 * Runs an Android foreground service that scans for Bluetooth connectors and writes their readings
 * into two Realms. Each reported ConnectorData is matched to a stored machine profile by MAC
 * address, which refreshes the machine's connector record in the default Realm. When the data
 * counts as new and the connector has a version, it also writes a payload into the separate
 * connector Realm, after trying to get one location fix. onCreate runs the availability checks,
 * starts monitoring, posts the ongoing notification and starts a 5-second reach check. stopSearch,
 * called for ACTION_STOP and from onDestroy, marks all connectors out of reach and tears this
 * down.
 */
package com.zenrarix.module.connect.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.job.JobScheduler
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationRequest
import com.zenrarix.app.connect.bluetooth.BluetoothScanHandler
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.connect.bluetooth.listener.OnConnectorFoundListener
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.events.NetworkStateChangeReceiver
import com.zenrarix.module.connect.sync.collections.ConnectorCollection
import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload
import com.zenrarix.zuehlkestihlsync.modules.ConnectorModule

import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.kotlin.where

import java.util.Date
import java.util.concurrent.TimeUnit

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration

/**
 * The service is its own OnConnectorFoundListener and passes itself as both arguments of
 * startMonitoring, so scan results arrive in onUpdate.
 */
class SCLDeviceDataService : Service(), OnConnectorFoundListener {
    private lateinit var locationProvider: ReactiveLocationProvider
    /**
     * Created with the looper of the thread that builds the service; it carries the repeating
     * reach check, and stopSearch removes all of its callbacks.
     */
    private val handler = Handler()
    /**
     * Holds the latest one-shot location request from onUpdate; each new request replaces the
     * stored reference.
     */
    internal var locationSubscription: Disposable? = null


    private var bluetoothHandler: BluetoothScanHandler? = null
    private var networkStateChangeReceiver: NetworkStateChangeReceiver? = null

    /**
     * Registered in init and unregistered in onDestroy; it acts only on BLUETOOTH_INTENT, which
     * restartBluetooth sends while IS_RUNNING is true.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (BLUETOOTH_INTENT == intent?.action) {
                restartBluetoothSearch()
            }
        }
    }

    override fun onUpdate(connectorData: ConnectorData) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        // Copied to unmanaged objects so the list stays readable after this Realm instance is
        // closed just below, and inside the lambdas that run later.
        val machines = realm.where<MachinesMachineProfile>()
                .isNotNull("connector")
                .findAll()
                .map { it.toUnmanaged() }
        realm.trackingClose()

        // MAC addresses are compared case-insensitively, so a report of AA:BB:CC matches a stored
        // aa:bb:cc; a connector with no matching machine is ignored.
        val machine = machines.find { connectorData.macAddress.toLowerCase() == it.connector?.macAddress?.toLowerCase() }
        if (machine != null) {
            val realm = Realm.getInstance(connectorRealmConfiguration)
            realm.trackOpen()
            val connector = machine.connector
            val firstData = connector?.recentConnectorData
            val secondData = machine.recentData
            // Payloads live in the connector Realm, not the default one, and are narrowed to this
            // machine's id.
            val payloadData = realm.where<RequestPacketMachinePayload>().equalTo("machineId", machine.id).findAll()
            // Evaluated before closing the Realm because payloadData is live RealmResults; e.g. a
            // last update 4 min 59 s ago truncates to 4 minutes, so unchanged data is not resent
            // until 5 full minutes pass.
            val shouldUpdateData = connectorData.shouldUpdate(firstData, secondData, payloadData)
            realm.trackingClose()
            // Data goes to the connector Realm only when it is new and the connector already has a
            // version; in every other matched case only the machine record is refreshed.
            val shouldUpdateConnector = shouldUpdateData && machine.connector?.version != null
            if (shouldUpdateConnector) {
                Logger.d("CONNECTOR ${connector?.macAddress}: ${connectorData.operatingTimeInSeconds}")
            }

            // Runs a fresh query for the managed machine by id, because machine is an unmanaged
            // copy, then applies the scan data and marks the connector in reach.
            val updateMachine = {
                if (machine.connector != null) {
                    val realm = Realm.getDefaultInstance()
                    realm.trackOpen()
                    val realmMachine = realm.where<MachinesMachineProfile>()
                            .equalTo("id", machine.id).isNotNull("connector").findFirst()
                    if (realmMachine != null) {
                        ConnectorCollection.updateConnector(realmMachine, connectorData)
                        ConnectorCollection.updateConnectorReachState(realmMachine.connector!!, true)
                    }
                    realm.trackingClose()
                }
            }

            // Writes the reading through the connector Realm and starts an upload only when
            // updateConnectorData reports that it stored something.
            val updateConnectorDataInDatabase = {
                val realm = Realm.getDefaultInstance()
                realm.trackOpen()
                machines.find { connectorData.macAddress.toLowerCase() == it.connector?.macAddress?.toLowerCase() }?.let {
                    val configurationThread = Realm.getInstance(connectorRealmConfiguration)
                    configurationThread.trackOpen()
                    if (ConnectorCollection.updateConnectorData(it, connectorData, configurationThread)) {
                        ConnectHandler.dataHandler.connectorDataHandler.uploadConnectorData()
                    }
                    configurationThread.trackingClose()
                }
                realm.trackingClose()
            }

            if (shouldUpdateConnector) {
                // With fine-location permission, the payload waits for one location fix; without
                // it, the payload is written at once with no location.
                if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED) {
                    updateMachine()
                    // A single high-accuracy update that expires after 10 s; the Rx timeout below
                    // also ends the wait after 10 s if no fix arrives.
                    val locationRequest = LocationRequest.create()
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    locationRequest.numUpdates = 1
                    locationRequest.setExpirationDuration(TimeUnit.SECONDS.toMillis(10))
                    locationRequest.interval = TimeUnit.SECONDS.toMillis(1)
                    // Declared before assignment so the success callback can dispose of its own
                    // subscription once the fix is used.
                    var subscription: Disposable? = null
                    subscription = locationProvider.getUpdatedLocation(locationRequest)
                            .timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({ location ->
                                connectorData.location = location
                                updateConnectorDataInDatabase()
                                if (subscription != null && !subscription!!.isDisposed) {
                                    subscription?.dispose()
                                }
                            }) { _ -> updateConnectorDataInDatabase() }
                    locationSubscription = subscription
                } else {
                    updateMachine()
                    updateConnectorDataInDatabase()
                }
            } else {
            updateMachine()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        init()
    }

    /**
     * START_STICKY lets the system recreate the service with a null intent, which is why both
     * intent and action are null-checked.
     */
    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null && intent.action != null) {

            when (intent.action) {

                ACTION_STOP -> stopSearch()
                ACTION_START -> {
                    // A start request only begins monitoring when the scanner exists, is not
                    // already monitoring and all availability checks pass.
                    if (bluetoothHandler != null && !bluetoothHandler!!.isMonitoring) {
                        if (checkBluetoothAvailability()) {

                            bluetoothHandler?.startMonitoring(this, this)
                        }
                    }
                }
                // This action arrives through the service, and it removes the error notification,
                // plus on Android O and later its channel.
                Settings.ACTION_LOCATION_SOURCE_SETTINGS -> {
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.notificationChannels.find { it.id == CHANNEL_ID_ERROR }?.let { notificationManager.deleteNotificationChannel(it.id) }
                    }
                    notificationManager.cancel(NOTIFICATION_ID_ERROR)
                }
            }
        }

        return START_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun restartBluetoothSearch() {
        if (checkBluetoothAvailability()) {
            bluetoothHandler?.startMonitoring(this, this)
        }
    }

    private fun stopSearch() {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        // Every connector is marked out of reach first, since no scan will refresh their state
        // after monitoring stops.
        realm.where<MachinesMachineProfile>().isNotNull("connector").findAll().filter { it.connector != null }.forEach { ConnectorCollection.updateConnectorReachState(it.connector!!, false) }
        bluetoothHandler?.stopMonitoring()
        // Removing all callbacks ends the self-rescheduling reach check.
        handler.removeCallbacksAndMessages(null)
        networkStateChangeReceiver?.let { unregisterReceiver(it) }
        // cancelAll cancels every job this app has scheduled, not only jobs started by this
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) (getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler).cancelAll()
        realm.trackingClose()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopSearch runs here too, so a stop through stopService also marks connectors out of
        // reach and ends the loops.
        stopSearch()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID_SEARCHING)
        IS_RUNNING = false
        // This pairs with the registration at the end of init, which happens whether or not the
        // availability checks passed.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Posts the ongoing search notification with a Cancel action and makes it the foreground
     * notification; IS_RUNNING becomes true only here.
     */
    private fun addNotification() {

        val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Searching for ZENRARIX Connectors", NotificationManager.IMPORTANCE_DEFAULT))
        }

        val stopIntent = Intent(this, SCLDeviceDataService::class.java)
        stopIntent.action = ACTION_STOP
        // Tapping Cancel delivers ACTION_STOP to onStartCommand, which runs stopSearch.
        val servicePendingIntent = PendingIntent.getService(this@SCLDeviceDataService, 0, stopIntent, 0)
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setContentTitle(getString(R.string.zenrarix_connect))
                .setContentText(getString(R.string.connect_connector_search))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(R.drawable.ic_notification_connect)
                .addAction(NotificationCompat.Action.Builder(R.drawable.ic_notification_connect, getString(R.string.cancel), servicePendingIntent).build())
        val notification = builder.build()

        // A new search supersedes any earlier error prompt.
        notificationManager.cancel(NOTIFICATION_ID_ERROR)
        notificationManager.notify(NOTIFICATION_ID_SEARCHING, notification)

        // Needed because start uses startForegroundService on Android O and later, which requires
        // the service to enter the foreground.
        startForeground(NOTIFICATION_ID_SEARCHING, notification)
        IS_RUNNING = true
    }

    @SuppressLint("MissingPermission")
    private fun init() {
        // Location requests retry on their own after the Play services connection is suspended.
        val configuration = ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build()

        locationProvider = ReactiveLocationProvider(this, configuration)

        bluetoothHandler = BluetoothScanHandler(false)
        if (checkBluetoothAvailability()) {

            bluetoothHandler?.startMonitoring(this, this)
            addNotification()
            addNetworkListener()
            startNotInReachCheck()
        } else {
        addNotification()
            stopSelf()
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(BLUETOOTH_INTENT)
        registerReceiver(broadcastReceiver, intentFilter)
    }

    // Marks connectors that are out of reach every 5 seconds and reschedules itself.
    private fun startNotInReachCheck() {
        // Connectors without recent data are skipped; only those whose recent data fails isInReach
        // are marked out of reach. The next run is posted before this Realm closes.
        handler.postDelayed({
            val realm = Realm.getDefaultInstance()
            realm.trackOpen()
            realm.where<MachinesMachineProfile>().isNotNull("connector").findAll().filter { it.connector?.recentConnectorData != null && !it.connector!!.recentConnectorData!!.isInReach() }.forEach { ConnectorCollection.updateConnectorReachState(it.connector!!, false) }
            startNotInReachCheck()
            realm.trackingClose()
        }, 5000)
    }

    /**
     * The checks run in order and the first failure wins, e.g. with Bluetooth off and permission
     * missing, only the enable-Bluetooth prompt appears. Each failure posts an error notification
     * whose tap opens the fix; a device with no adapter passes the first check.
     */
    private fun checkBluetoothAvailability(): Boolean {
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (!mBluetoothAdapter.isEnabled) {
                val errorMessage = getString(R.string.connect_enable_bluetooth)
                val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                showError(errorMessage, enableBTIntent)
                return false
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val errorMessage = getString(R.string.connect_location_enable)
            val intentForDeterminePermissionSetting = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.zenrarix.app"))
            showError(errorMessage, intentForDeterminePermissionSetting)
            return false
        }

        // The location-services check applies only on Android M and later.
        if (!isLocationEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            val errorMessage = getString(R.string.connect_location_enable)
            val enableLocationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            showError(errorMessage, enableLocationIntent)
            return false
        }
        return true
    }

    /**
     * Tapping the auto-cancelling notification launches the given intent as an activity; the
     * high-importance channel is created on Android O and later.
     */
    private fun showError(error: String, intent: Intent) {
        val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID_ERROR, "Show search errors", NotificationManager.IMPORTANCE_HIGH))
        }
        val servicePendingIntent = PendingIntent.getActivity(this@SCLDeviceDataService, 0, intent, 0)
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_ERROR)
                .setContentTitle(getString(R.string.zenrarix_connect))
                .setContentText(error)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(servicePendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_notification_connect)
        val notification = builder.build()

        notificationManager.notify(NOTIFICATION_ID_ERROR, notification)

        // Makes the error notification the foreground one, replacing the search notification in
        // that role.
        startForeground(NOTIFICATION_ID_ERROR, notification)
    }

    /**
     * Since KitKat, location is on when LOCATION_MODE is not OFF, and a missing setting counts as
     * off; on older versions it is on when any provider is allowed.
     */
    private fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(
                        contentResolver,
                        Settings.Secure.LOCATION_MODE
                ) != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
        } else {
            return !TextUtils.isEmpty(
                    Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.LOCATION_PROVIDERS_ALLOWED
                    )
            )
        }
    }

    private fun addNetworkListener() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val filter = IntentFilter()
            // Add network connectivity change action.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /**
         * Readable anywhere but set only inside the class: true after addNotification, false in
         * onDestroy.
         */
        var IS_RUNNING = false
            private set

        /**
         * Built once on first use and shared by onUpdate; schema version 2 matches the only
         * version ConnectorRealmMigration handles.
         */
        val connectorRealmConfiguration by lazy {
            RealmConfiguration.Builder()
                    .name("connector.realm")
                    .schemaVersion(2)
                    .migration(ConnectorRealmMigration)
                    .compactOnLaunch()
                    .modules(ConnectorModule())
                    .build()
        }

        private val CHANNEL_ID = "Connector Search"
        private val CHANNEL_ID_ERROR = "Connector Search Error"

        /**
         * Separate ids let the error and search notifications exist side by side and be cancelled
         * separately.
         */
        private const val NOTIFICATION_ID_ERROR = 1338
        private const val NOTIFICATION_ID_SEARCHING = 1337

        private const val BLUETOOTH_INTENT = "com.zenrarix.app.connect.services.action.BLUETOOTH"

        private const val ACTION_START = "com.zenrarix.app.connect.services.action.START"
        private const val ACTION_STOP = "com.zenrarix.app.connect.services.action.STOP"
        private const val ACTION_SYNC = "com.zenrarix.app.connect.services.action.SYNC"

        /**
         * On Android O and later the service must call startForeground soon after this, which init
         * does through addNotification.
         */
        fun start(context: Context) {
            val intent = Intent(context, SCLDeviceDataService::class.java)
            intent.action = ACTION_START
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * stopService does not pass this intent to onStartCommand, so the action is never read;
         * teardown happens through onDestroy.
         */
        fun stop(context: Context) {
            val intent = Intent(context, SCLDeviceDataService::class.java)
            intent.action = ACTION_STOP
            context.stopService(intent)
        }

        fun sync(context: Context) {
            val intent = Intent(context, SCLDeviceDataService::class.java)
            intent.action = ACTION_SYNC
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }

        }

        /**
         * Does nothing unless the service has posted its search notification and not yet been
         * destroyed.
         */
        fun restartBluetooth(context: Context) {
            if (IS_RUNNING) {
                val intent = Intent(BLUETOOTH_INTENT)
                context.sendBroadcast(intent)
            }
        }
    }
}

/**
 * Check if local connector data has to be synced with the api.
 * Changes have to be synced if...
 * > there is no existing payload with the same operatingTimeInSeconds
 * -AND-
 * > the recent data is missing, its operating time or firmware version differs,
 *   it has no last update or the last update is at least five minutes old
 *
 * @return true - sync should happen | false - the local changes are already synced
 */
internal fun ConnectorData.shouldUpdate(
    connectorData: MachinesRecentConnectorData?,
    machineData: MachinesRecentMachineData?,
    existingPayloads: RealmResults<RequestPacketMachinePayload>
): Boolean {
    // do not sync if a payload with this operatingTimeInSeconds already exists
    return existingPayloads.where().equalTo("operatingTimeInSeconds", this.operatingTimeInSeconds)
            .findFirst() == null && (connectorData == null || machineData == null
            || connectorData.operatingTime != operatingTimeInSeconds.toLong()
            || connectorData.firmwareVersion != this.softwareVersion
            || machineData.lastUpdate == null || TimeUnit.MILLISECONDS.toMinutes(
        Date().time
                - machineData.lastUpdate.time
    ) >= 5)
}
