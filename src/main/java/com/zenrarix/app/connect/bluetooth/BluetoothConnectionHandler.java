/*
 * Lazily created singleton that manages one RxAndroidBle connection to a connector device and runs
 * an XCP start-up sequence over it. connect subscribes to connection-state changes, which it
 * forwards to listeners, and opens a shared connection. Once connected, AKKU devices get a
 * connection-parameter write, then notifications, and then the first start-up command.
 * handleXcpData checks each response against the command on top of the stack: a match pops it and
 * sends the next, a mismatch restarts the sequence, and silence triggers a resend after 3 s. After
 * the stack empties, notifications are parsed as DAQ data and posted to data listeners. init must
 * run before connect, since it creates the timer Handler and stores the context.
 */
package com.zenrarix.app.connect.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.utils.ConnectionSharingAdapter;
import com.zenrarix.app.connect.bluetooth.ble.Constants;
import com.zenrarix.app.connect.bluetooth.listener.OnConnectionStateListener;
import com.zenrarix.app.connect.bluetooth.listener.OnDataReceivedListener;
import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpConnectMessage;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqClearMTA;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqResult;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqSetAddress;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqSetList;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqSetPrescaler;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqStart;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqStop;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqSync;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDisconnectMessage;
import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpSetConnectionParameter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class BluetoothConnectionHandler {

    /**
     * Created on first call to getInstance and reused afterwards.
     */
    private static BluetoothConnectionHandler instance;

    /**
     * Lock guarding both listener lists.
     */
    private final Object _sync = new Object();

    /**
     * Emitting on this ends establishConnection through takeUntil, which drops the BLE link.
     */
    private final PublishSubject<Void> disconnectTriggerSubject = PublishSubject.create();

    private final ArrayList<OnConnectionStateListener> onConnectListeners = new ArrayList<>();

    private final ArrayList<OnDataReceivedListener> onDataListeners = new ArrayList<>();

    /**
     * DAQ frames collected until a frame with 0xFF at index 2 closes the batch.
     */
    private final ArrayList<byte[]> xcpDaqCacheDatas = new ArrayList<>();

    private ConnectorData currentDevice;

    private Observable<RxBleConnection> connectionObservable;

    private WeakReference<Context> contextReference;

    /**
     * Data-point commands spliced into the start-up sequence; empty until init supplies them.
     */
    private XcpDaqSetAddress[] daqAddresses = new XcpDaqSetAddress[0];

    /**
     * Pending start-up commands; the top is the one currently awaiting a response, and it is
     * popped only when that response matches.
     */
    private Stack<XcpMessage> stackStartingCommands = new Stack<>();

    /**
     * Created in init with the no-argument Handler constructor, so it runs on that thread's
     * Looper. Both the resend timeouts and the listener deliveries go through it.
     */
    private Handler xcpCommandTimeoutTimer;

    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending resend.
     */
    private final Runnable resendXcpCommand = this::sendXcpCommand;

    private Subscription connectionStateSubscription;

    /**
     * Ensures teardown unregisters the receiver at most once per registration.
     */
    private boolean receiverRegistered;

    public static BluetoothConnectionHandler getInstance() {
        if (instance == null) {
            instance = new BluetoothConnectionHandler();
        }

        return instance;
    }

    private BluetoothConnectionHandler() {
    }

    /**
     * The calling thread needs a Looper for new Handler(). The context is held weakly, and the
     * receiver registered here is removed in teardown.
     */
    public void init(Context context, XcpDaqSetAddress[] daqAddresses) {
        xcpCommandTimeoutTimer = new Handler();
        contextReference = new WeakReference<>(context);
        this.daqAddresses = daqAddresses;
        // Register for broadcasts on BluetoothAdapter state change
        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(mReceiver, filter);
        receiverRegistered = true;
    }

    public void addConnectionStateListener(OnConnectionStateListener listener) {
        synchronized (_sync) {
            // A listener that is already in the list, by equals, is not added twice.
            if (!onConnectListeners.contains(listener)) {
                onConnectListeners.add(listener);
            }
        }
    }

    public void addDataReceivedListener(OnDataReceivedListener listener) {
        synchronized (_sync) {
            if (!onDataListeners.contains(listener)) {
                onDataListeners.add(listener);
            }
        }
    }

    public void connect(final ConnectorData device) {
        // Skips reconnecting when the same MAC address is already connecting or connected, because
        // isConnecting is true in both states.
        if (currentDevice != null && currentDevice.getMacAddress().equals(device.getMacAddress()) && isConnecting()) {
            return;
        }

        if (isConnected()) {
            disconnect();
        }

        // Starts a fresh XCP sequence and drops any partial DAQ batch from the previous device.
        initXcpStateMachine();
        xcpDaqCacheDatas.clear();

        currentDevice = device;

        // Drops the previous device's state subscription so its events stop reaching listeners.
        if (connectionStateSubscription != null) {
            connectionStateSubscription.unsubscribe();
        }
        connectionStateSubscription = currentDevice.getPeripheral().observeConnectionStateChanges()
                .subscribe(
                        onConnectionState -> {
                            if (onConnectionState == RxBleConnection.RxBleConnectionState.CONNECTED) {
                                // Only the CONNECTED state records the MAC address, under
                                // "last_connected" in the default shared preferences.
                                PreferenceManager.getDefaultSharedPreferences(contextReference.get()).edit().putString("last_connected", currentDevice.getMacAddress()).apply();
                            }

                            synchronized (_sync) {
                                // A copy, as a listener may tear the handler down while it is told.
                                for (OnConnectionStateListener listener : new ArrayList<>(onConnectListeners)) {
                                    listener.onStateChanged(onConnectionState);
                                }
                            }
                        },
                        e -> handleError("connect1", e)
                );

        // With autoConnect false, RxAndroidBle attempts a direct connection.
        // ConnectionSharingAdapter lets configureDevice, setupNotifications, sendXcpCommand and
        // the firmware path reuse this one connection instead of opening new ones.
        connectionObservable = device.getPeripheral().establishConnection(false)
                .takeUntil(disconnectTriggerSubject) // Disconnect on unsubscription
                .subscribeOn(Schedulers.io())
                .compose(new ConnectionSharingAdapter());

        // Subscribing starts the connection; each emitted connection runs configureDevice.
        connectionObservable
                .subscribe(connection -> configureDevice(), e -> handleError("connect2", e));
    }

    /**
     * Does nothing when not connected. The wrapping listener disconnects and tears down before
     * forwarding an error, which clears all listeners and unregisters the receiver.
     */
    public void updateFirmware(final byte[] firmwareData, final ProgressListener listener) {
        if (isConnected()) {
            ProgressListener progressListener = new ProgressListener() {
                @Override
                public void onProgress(float percent, boolean success) {
                    listener.onProgress(percent, success);
                }

                @Override
                public void onError(String step, Throwable e) {
                    disconnect();
                    teardown();
                    listener.onError(step, e);
                }
            };

            if (xcpCommandTimeoutTimer != null) {
                // Cancels any pending XCP resend so no start-up command is written during the
                // firmware transfer.
                xcpCommandTimeoutTimer.removeCallbacksAndMessages(null);
            }
            // AKKU types get DAQ stopped and XCP disconnected first, and the updater starts only
            // after those writes are acknowledged. Other types start at once.
            if (currentDevice.getDeviceType() == ConnectorData.DeviceType.AKKU || currentDevice.getDeviceType() == ConnectorData.DeviceType.AKKU_SERIE) {
                // The two writes are chained, DaqStop first and Disconnect second, and
                // FirmwareUpdater begins only after the second succeeds. A failure goes to
                // handleError and then to the wrapped onError, which also tears the handler down.
                connectionObservable.flatMap(connection -> connection.writeCharacteristic(Constants.ST_CHARACTERISTIC_SEND, new XcpDaqStop().getCommandData()).flatMap(bytes -> connection.writeCharacteristic(Constants.ST_CHARACTERISTIC_SEND, new XcpDisconnectMessage().getCommandData()))).subscribe(bytes -> new FirmwareUpdater(connectionObservable, progressListener).begin(firmwareData), e -> {
                    handleError("fwUpdate", e);
                    progressListener.onError("fwUpdate", e);
                });
            } else {
                FirmwareUpdater updater = new FirmwareUpdater(connectionObservable, progressListener);
                updater.begin(firmwareData);
            }
        }
    }

    private void initXcpStateMachine() {
        // add(0, x) inserts at the bottom, so the first item added ends up on top. The send order
        // is therefore DaqStop, Disconnect, Connect, SetList, ClearMTA, SetPrescaler, Sync, Start.
        stackStartingCommands = new Stack<XcpMessage>() {{
            add(0, new XcpDaqStop());
            add(0, new XcpDisconnectMessage());
            add(0, new XcpConnectMessage());
            add(0, new XcpDaqSetList());
            add(0, new XcpDaqClearMTA());
            add(0, new XcpDaqSetPrescaler());
            add(0, new XcpDaqSync());
            add(0, new XcpDaqStart());
        }};

        for (XcpDaqSetAddress dataPoint : daqAddresses) {
            // Index 3 sits just under ClearMTA, and each insert pushes the previous ones upward.
            // For addresses A and B the stack becomes [Start, Sync, Prescaler, B, A, ClearMTA,
            // ...], so they are sent in array order between ClearMTA and SetPrescaler.
            stackStartingCommands.insertElementAt(dataPoint, 3);
        }
    }

    public boolean isConnected() {
        return currentDevice != null && currentDevice.getPeripheral() != null && currentDevice.getPeripheral().getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public boolean isConnecting() {
        // Also true when already connected, which connect relies on to avoid reconnecting.
        return currentDevice != null && currentDevice.getPeripheral() != null && (currentDevice.getPeripheral().getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED || currentDevice.getPeripheral().getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTING);
    }

    /**
     * Cancels pending resends first. A link that is still in the CONNECTING state does not fire
     * the trigger here.
     */
    public void disconnect() {
        if (xcpCommandTimeoutTimer != null) {
            xcpCommandTimeoutTimer.removeCallbacksAndMessages(null);
        }

        if (isConnected()) {
            disconnectTriggerSubject.onNext(null);
        }
    }

    public void teardown() {
        synchronized (_sync) {
            onDataListeners.clear();
            onConnectListeners.clear();
        }
        // The receiver is unregistered only while the context is still reachable. The exception
        // Android throws for an unregistered receiver is logged rather than propagated.
        if (contextReference != null && contextReference.get() != null && mReceiver != null) {
            if (receiverRegistered) {
                try {
                    contextReference.get().unregisterReceiver(mReceiver);
                } catch (IllegalArgumentException exception) {
                    Logger.e(exception);
                }
                receiverRegistered = false;
            }
        }
    }

    private void configureDevice() {
        // Only AKKU types get the parameter write and, after it, notifications. For other types
        // the XCP sequence does not start from here.
        if (connectionObservable != null && (currentDevice.getDeviceType() == ConnectorData.DeviceType.AKKU || currentDevice.getDeviceType() == ConnectorData.DeviceType.AKKU_SERIE)) {
            connectionObservable.flatMap(connection -> connection.writeCharacteristic(Constants.ST_CHARACTERISTIC_CONNECTION, new XcpSetConnectionParameter().getCommandData())).subscribe(
                    bytes -> {
                        Logger.i("XCP: CONNECTION WRITTEN");
                        setupNotifications();
                    },
                    e -> handleError("configureDevice", e)
            );
        }
    }

    private void setupNotifications() {
        BluetoothConnectionHandler handler = this;
        // The first command is sent once notification setup emits, just before the following
        // flatMap subscribes to the notification stream, so its reply reaches handleXcpData.
        connectionObservable.flatMap(connection -> connection.setupNotification(Constants.ST_CHARACTERISTIC_READ))
                .doOnNext(notificationObservable -> sendXcpCommand())
                .flatMap(notificationObservable -> notificationObservable)
                .subscribe(bytes -> handler.handleXcpData(bytes), e -> handleError("setupNotifications", e));
    }

    private void handleXcpData(byte[] data) {
        // Any incoming frame counts as a response and cancels the 3 s resend.
        xcpCommandTimeoutTimer.removeCallbacks(resendXcpCommand);
        if (!stackStartingCommands.isEmpty()) {
            XcpMessage message = stackStartingCommands.peek();
            if (message.checkResult(data)) {
                Logger.i("XCP: DATA " + message.getClass().getSimpleName() + ": " + Logger.bytesToHex(data));

                stackStartingCommands.pop();
                // After the last pop the stack is empty, so this sends nothing and later frames
                // take the DAQ branch.
                sendXcpCommand();
            } else {
                // A non-matching reply restarts the whole sequence from DaqStop rather than
                // retrying only the failed command.
                initXcpStateMachine();
                sendXcpCommand();
            }
        } else {
            if (data.length > 3 && (data[2] == 0 || data[2] == 1)) {
                xcpDaqCacheDatas.add(data);
            } else if (data.length > 3 && data[2] == (byte) 0xFF) {
                xcpDaqCacheDatas.add(data);
                XcpDaqResult result = new XcpDaqResult(xcpDaqCacheDatas);
                for (OnDataReceivedListener listener : onDataListeners) {
                    // Listeners are told only when the parsed result holds at least one type, and
                    // the call is posted to the Handler thread.
                    if (result.getTypes().size() > 0) {
                        xcpCommandTimeoutTimer.post(() -> listener.onReceived(result));
                    }
                }
                xcpDaqCacheDatas.clear();
            } else {
                // Frames that are too short or carry another marker are parsed on their own,
                // without touching the cache.
                XcpDaqResult result = new XcpDaqResult(data);
                for (OnDataReceivedListener listener : onDataListeners) {
                    if (result.getTypes().size() > 0) {
                        xcpCommandTimeoutTimer.post(() -> listener.onReceived(result));
                    }
                }
            }
        }
    }

    public XcpDaqSetAddress[] getDaqAddresses() {
        return daqAddresses;
    }

    private void sendXcpCommand() {
        // If the starting commands of the XCP State Machine should be sent...
        if (!stackStartingCommands.empty()) {
            // Writes the top command without popping it; handleXcpData pops it when the reply
            // matches.
            connectionObservable.flatMap(connection -> connection.writeCharacteristic(Constants.ST_CHARACTERISTIC_SEND, stackStartingCommands.peek().getCommandData())).subscribe(bytes -> {
                // The stack may have been drained by the time the write completes, so it is
                // checked before peeking for the log line.
                if (!stackStartingCommands.empty()) {
                    Logger.i("XCP: COMMAND WRITTEN " + stackStartingCommands.peek().getClass().getSimpleName() + ": " + Logger.bytesToHex(bytes));
                }
            }, e -> handleError("sendXcpCommand", e));

            BluetoothConnectionHandler handler = this;
            // Each send schedules a new resend of the current top command after 3000 ms unless a
            // reply arrives first.
            xcpCommandTimeoutTimer.postDelayed(resendXcpCommand, 3000);
        }
    }

    private void handleError(String source, Throwable e) {
        synchronized (_sync) {
            // Iterates over a copy so a listener may remove itself or tear the handler down while
            // being notified.
            for (OnConnectionStateListener listener : new ArrayList<>(onConnectListeners)) {
                listener.onError(e);
            }
        }

        Logger.d(source + " XCP: ERROR " + e.toString());
        Logger.e(e);
    }

    /**
     * Registered in init for Bluetooth adapter state broadcasts and removed in teardown.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            }
        }
    };
}
