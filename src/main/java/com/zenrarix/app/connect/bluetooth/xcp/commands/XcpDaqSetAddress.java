/*
 * Abstract base whose name field keys the values in XcpDaqResult.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

public abstract class XcpDaqSetAddress extends XcpMessage {

    String name;
}
