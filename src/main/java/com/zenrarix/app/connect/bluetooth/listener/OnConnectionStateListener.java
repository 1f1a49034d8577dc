/*
 * Callback for RxBleConnection state changes, with a separate method receiving errors.
 */
package com.zenrarix.app.connect.bluetooth.listener;

import com.polidea.rxandroidble.RxBleConnection;

public interface OnConnectionStateListener {

    void onStateChanged(RxBleConnection.RxBleConnectionState state);
    void onError(Throwable t);
}
