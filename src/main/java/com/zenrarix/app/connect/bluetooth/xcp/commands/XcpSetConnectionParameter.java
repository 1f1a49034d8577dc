/*
 * Returns an empty command array without calling getMessage, and checkResult accepts every reply
 * unchecked.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

public class XcpSetConnectionParameter extends XcpMessage {

    @Override
    public byte[] getCommandData() {
        return new byte[]{};
    }

    @Override
    public boolean checkResult(byte[] result) {
        return true;
    }
}
