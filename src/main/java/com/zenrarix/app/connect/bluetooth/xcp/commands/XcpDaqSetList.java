/*
 * Sends an empty payload through getMessage and checks the first eight reply bytes, zero-padded if
 * short, against a fixed array.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

import java.util.Arrays;

public class XcpDaqSetList extends XcpMessage {

    @Override
    public byte[] getCommandData() {
        return getMessage(new byte[]{});
    }

    @Override
    public boolean checkResult(byte[] result) {
        return Arrays.equals(new byte[]{}, Arrays.copyOfRange(result, 0, 8));
    }
}
