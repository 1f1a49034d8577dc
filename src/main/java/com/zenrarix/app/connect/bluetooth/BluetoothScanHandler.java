package com.zenrarix.app.connect.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanSettings;
import com.zenrarix.app.connect.bluetooth.listener.OnConnectorFoundListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import rx.Subscription;

public class BluetoothScanHandler {

    // Handler to check periodically for lost beacons
    private Handler beaconCleanupHandler;
    // Reference to the calling context
    private WeakReference<Context> contextReference;
    // Map to hold all found beacons
    private ConcurrentHashMap<String, ConnectorData> beaconsList = new ConcurrentHashMap<>();

    private final boolean enableLocation;
    private OnConnectorFoundListener onConnectorFoundListener;

    /**
     * Subscription of the bluetooth scan for serie connect devices.
     * Results are buffered for 1 second to have only 1 scan cycle per second.
     */
    private Subscription subscription;
    /**
     * Flag to indicate if the mReceiver is registered to the system
     */
    private boolean mReceiverIsRegistered = false;

    /**
     * Broadcast Receiver to restart the scan when bluetooth is turned on again
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();

            if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        if (subscription != null) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            // Restart scan only if a listener is set
                            if (onConnectorFoundListener != null) {
                                startMonitoring(contextReference.get(), onConnectorFoundListener);
                            }
                        }

                        break;
                }
            }
        }
    };

    /**
     * Constructor for BluetoothScanHandler class with enabled location per default
     */
    public BluetoothScanHandler() {
        this.enableLocation = true;
    }

    /**
     * Optional constructor for BluetoothScanHandler with disable the location
     */
    public BluetoothScanHandler(boolean enableLocation) {
        this.enableLocation = enableLocation;
    }

    /**
     * Start scanning for serie connect devices. A new callback will be arrived once per second.
     *
     * @param context
     * @param onConnectorFoundListener listener to publish new devices
     */
    public void startMonitoring(Context context, OnConnectorFoundListener onConnectorFoundListener) {
        stopMonitoring();
        this.onConnectorFoundListener = onConnectorFoundListener;
        this.contextReference = new WeakReference<>(context);

        RxBleClient rxBleClient = RxBleClient.create(context);

        if (!canObserveBeacons()) {
            return;
        }

        // Restart the scan when bluetooth is re-enabled.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (!mReceiverIsRegistered) {
            context.registerReceiver(mReceiver, filter);
            mReceiverIsRegistered = true;
        }

        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();

        List<ScanFilter> filters = new ArrayList<>();
        filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(ConnectorData.Companion.getSERVICE_CONNECT_SERIE())).build());

        subscription = rxBleClient.scanBleDevices(scanSettings, filters.toArray(new ScanFilter[]{})).map(ConnectorData::new)
                .filter(connectorData -> connectorData.getDeviceType() == ConnectorData.DeviceType.CONNECT_SERIE || connectorData.getDeviceType() == ConnectorData.DeviceType.BATTERYPACK)
                .buffer(1, TimeUnit.SECONDS).subscribe(connectorDatas -> {
                    Map<String, ConnectorData> twentyFirstCenturyDevices = new HashMap<>();
                    for (ConnectorData connectorDatum : connectorDatas) {
                        twentyFirstCenturyDevices.put(connectorDatum.getMacAddress(), connectorDatum);
                    }

                    for (ConnectorData connectorData : twentyFirstCenturyDevices.values()) {
                        handleBeaconFound(connectorData);
                    }

                }, Logger::e);

        // Start checking for unreported beacons
        beaconCleanupHandler = new Handler();
        beaconCleanupHandler.postDelayed(this::cleanupBeaconList, 3000);
    }

    /**
     * Stop scanning for bluetooth devices.
     */
    public void stopMonitoring() {

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        if (beaconCleanupHandler != null) {
            beaconCleanupHandler.removeCallbacksAndMessages(null);
            beaconCleanupHandler = null;
        }

        if (contextReference != null && contextReference.get() != null) {
            if (mReceiverIsRegistered) {
                mReceiverIsRegistered = false;
                contextReference.get().unregisterReceiver(mReceiver);
            }
        }

        subscription = null;
        beaconsList.clear();
    }

    /**
     * Method to scan periodically to remove devices after a timeout.
     */
    private void cleanupBeaconList() {

        List<String> removeKeys = new ArrayList<>();
        boolean hasKeyToRemove = false;
        for (String key : beaconsList.keySet()) {

            ConnectorData beacon = beaconsList.get(key);
            long now = System.currentTimeMillis();

            if (now - beacon.getCreatedAt().getTime() > 60000) {
                removeKeys.add(key);
                hasKeyToRemove = true;
            }
        }

        // Remove devices when timeout
        if (hasKeyToRemove) {
            for (String key : removeKeys) {
                beaconsList.remove(key);
            }
        }

        // Check again in 3s while monitoring is active
        if (beaconCleanupHandler != null) {
            beaconCleanupHandler.postDelayed(this::cleanupBeaconList, 3000);
        }
    }

    /**
     * Publish beacon. If permissions are given, the location will be set and the beacon will published.
     *
     * @param parametrizedBeacon
     */
    private void handleBeaconFound(ConnectorData parametrizedBeacon) {
        ConnectorData oldBeacon = beaconsList.get(parametrizedBeacon.getMacAddress().toLowerCase());
        beaconsList.put(parametrizedBeacon.getMacAddress().toLowerCase(), parametrizedBeacon);

        // Only send a beacon if we have new information about it
        if (canObserveBeacons() && contextReference.get() != null && parametrizedBeacon.isNewer(oldBeacon)) {

            if (ContextCompat.checkSelfPermission(contextReference.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(contextReference.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (enableLocation) {
                ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(contextReference.get());
                // Published once the lookup ends, with the last known location if there is one.
                locationProvider.getLastKnownLocation().subscribe(parametrizedBeacon::setLocation, e -> {
                    Logger.e(e);
                    syncData(parametrizedBeacon);
                }, () -> syncData(parametrizedBeacon));
            } else {
                syncData(parametrizedBeacon);
            }
        } else {
            syncData(parametrizedBeacon);
        }
    }

    private void syncData(ConnectorData connectorData) {
        onConnectorFoundListener.onUpdate(connectorData);
    }

    /**
     * Method to check if necessary hardware and permissions are available to perform a scan.
     *
     * @return true if ready to start
     */
    private boolean canObserveBeacons() {
        // BLE requires API level 18, scanning requires the coarse location permission.
        if (Build.VERSION.SDK_INT < 18) {
            Toast.makeText(contextReference.get(), "BLE is not supported on this device", Toast.LENGTH_SHORT).show();
            return false;
        } else if (ContextCompat.checkSelfPermission(contextReference.get(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public boolean isMonitoring() {
        return this.subscription != null;
    }
}
