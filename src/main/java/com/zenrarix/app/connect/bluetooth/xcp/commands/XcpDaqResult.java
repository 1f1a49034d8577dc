/*
 * Decodes a data reply into a map from each DAQ address name to an unsigned little-endian 16-bit
 * value, read in the order of the address list held by the BluetoothConnectionHandler singleton,
 * which also sets the expected lengths.
 */
package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.BluetoothConnectionHandler;
import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class XcpDaqResult extends XcpMessage {

    private final HashMap<String, Double> types = new HashMap<>();

    public XcpDaqResult(ArrayList<byte[]> data) {

        System.currentTimeMillis();
        ByteBuffer byteBuffer = ByteBuffer.allocate(1337).order(ByteOrder.LITTLE_ENDIAN);
        int size = 0;
        // Each chunk drops three leading bytes and its last byte, and chunks under four bytes make
        // copyOfRange throw.
        for (byte[] datum : data) {
            // strip the three header bytes and the trailing byte
            byte[] strippedResult = Arrays.copyOfRange(datum, 3, datum.length - 1);
            byteBuffer.put(strippedResult);
            size += strippedResult.length;

        }

        // Parse only when the payload is exactly two bytes per address, e.g. two addresses and two
        // six-byte chunks give four; otherwise types stays empty.
        if (size == BluetoothConnectionHandler.getInstance().getDaqAddresses().length * 2) {
            // Restart reading at zero after put advanced the position.
            byteBuffer.rewind();
            for (XcpDaqSetAddress key : BluetoothConnectionHandler.getInstance().getDaqAddresses()) {
                int val = byteBuffer.getShort() & 0xffff;
                types.put(key.name, (double) val);
            }
        }
    }

    public XcpDaqResult(byte[] result) {
        System.currentTimeMillis();

        if (!checkResult(result)) {
            return;
        }
        // strip the three header bytes
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(result, 3, result.length)).order(ByteOrder.LITTLE_ENDIAN);
        for (XcpDaqSetAddress key : BluetoothConnectionHandler.getInstance().getDaqAddresses()) {
            int val = byteBuffer.getShort() & 0xffff;
            types.put(key.name, (double) val);
        }
    }


    @Override
    public byte[] getCommandData() {
        return getMessage(new byte[]{
                (byte)0xFF,
                (byte) 0x0});
    }

    @Override
    public boolean checkResult(byte[] result) {
        // For three addresses the header must be 0x9A, 7, 0x55 and the reply longer than six
        // bytes.
        byte[] expected = new byte[]{(byte)0x9A, (byte) (BluetoothConnectionHandler.getInstance().getDaqAddresses().length * 2 + 1), 0x55};
        return Arrays.equals(expected, Arrays.copyOfRange(result, 0, 3)) && result.length > BluetoothConnectionHandler.getInstance().getDaqAddresses().length * 2;
    }

    public HashMap<String, Double> getTypes() {
        return types;
    }
}
