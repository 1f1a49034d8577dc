/*
 * Callback receiving an XcpDaqResult, whose getTypes map holds decoded values.
 */
package com.zenrarix.app.connect.bluetooth.listener;

import com.zenrarix.app.connect.bluetooth.xcp.commands.XcpDaqResult;

public interface OnDataReceivedListener {

    void onReceived(XcpDaqResult result);
}
