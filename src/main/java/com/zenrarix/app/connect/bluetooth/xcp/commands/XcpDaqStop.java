/*
 * Wraps bytes 0xDD and 0 with getMessage, and checkResult accepts any reply, so a stop is never
 * rejected.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

public class XcpDaqStop extends XcpMessage {

    @Override
    public byte[] getCommandData() {
        return getMessage(new byte[]{
                (byte)0xDD,
                (byte) 0});
    }

    @Override
    public boolean checkResult(byte[] result) {
        return true;
    }
}
