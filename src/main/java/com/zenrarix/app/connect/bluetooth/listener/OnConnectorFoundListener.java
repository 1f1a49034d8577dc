/*
 * Callback that BluetoothScanHandler calls with each ConnectorData it publishes.
 */
package com.zenrarix.app.connect.bluetooth.listener;

import com.zenrarix.app.connect.bluetooth.ConnectorData;

public interface OnConnectorFoundListener {

    void onUpdate(ConnectorData connectorData);
}
