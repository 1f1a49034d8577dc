/*
 * Builds a command from two fixed bytes through the inherited getMessage and checks replies
 * against a fixed array.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

import java.util.Arrays;

public class XcpConnectMessage extends XcpMessage {

    @Override
    public byte[] getCommandData() {
        return getMessage(new byte[]{
                (byte)0xFF,
                (byte) 0x0});
    }

    @Override
    public boolean checkResult(byte[] result) {
        // A reply shorter than ten bytes is zero-padded by copyOfRange before comparing.
        return Arrays.equals(new byte[]{}, Arrays.copyOfRange(result, 0, 10));
    }
}
