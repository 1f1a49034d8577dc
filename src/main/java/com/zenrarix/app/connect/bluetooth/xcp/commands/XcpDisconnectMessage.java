/*
 * Wraps the single byte 0xfe with getMessage, and checkResult returns true for every reply.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

public class XcpDisconnectMessage extends XcpMessage {

    @Override
    public byte[] getCommandData() {
        return getMessage(new byte[]{ (byte) 0xfe });
    }

    @Override
    public boolean checkResult(byte[] result) {
        return true;
    }
}
