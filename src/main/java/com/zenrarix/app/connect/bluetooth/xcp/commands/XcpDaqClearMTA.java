/*
 * Wraps six fixed bytes, 0xE2 followed by zeros, with getMessage and compares the first three
 * reply bytes, zero-padded if short, with a fixed array.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

import java.util.Arrays;

public class XcpDaqClearMTA extends XcpMessage {

    @Override
    public byte[] getCommandData() {
        return getMessage(new byte[]{
                (byte)0xE2, 0, 0, 0,
                0, 0});
    }

    @Override
    public boolean checkResult(byte[] result) {
        return Arrays.equals(new byte[]{}, Arrays.copyOfRange(result, 0, 3));
    }
}
