// Stands in for a Bluetooth connector or battery pack in range: builds the advertisement (service fe43,
// manufacturer data under key 989, 20 bytes in the layout that ConnectorData reads) as the ScanResult
// that the tests and the start command hand to Robolectric's ShadowBluetoothLeScanner.
package com.zenrarix.stubs.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.SystemClock
import java.io.ByteArrayOutputStream

object ConnectorAdvert {
    /**
     * [mac] as 12 hex digits (separators allowed); [hardware]/[software] as four digits "MMmm"
     * (major, minor); [status] is the connector's status byte or the battery pack's LED state (0-7);
     * [updatable] sets bit 0 of that byte; [voltage] in volts, sent in steps of 0.05 V (connector) or
     * 0.25 V (battery pack).
     */
    @JvmStatic
    fun scanResult(mac: String, runtimeSeconds: Long, hardware: String, software: String, status: Int,
                   updatable: Boolean, voltage: Double, batteryPack: Boolean = false): ScanResult {
        val address = mac.replace(":", "").replace("-", "").toUpperCase()
        val macBytes = address.chunked(2).map { it.toInt(16).toByte() }
        val data = ByteArray(20)
        data[0] = if (batteryPack) 3 else 1
        macBytes.reversed().forEachIndexed { i, b -> data[1 + i] = b }
        for (i in 0 until 4) data[7 + i] = (runtimeSeconds shr (8 * i)).toByte()
        data[11] = if (batteryPack) 2 else 1
        data[12] = hardware.substring(2, 4).toInt().toByte()
        data[13] = hardware.substring(0, 2).toInt().toByte()
        data[14] = software.substring(2, 4).toInt().toByte()
        data[15] = software.substring(0, 2).toInt().toByte()
        data[17] = ((if (batteryPack) status shl 5 else status) or (if (updatable) 1 else 0)).toByte()
        data[18] = Math.round(voltage / (if (batteryPack) 0.25 else 0.05)).toByte()
        data[19] = 20

        val record = ByteArrayOutputStream()
        record.write(byteArrayOf(2, 0x01, 0x06))                       // flags
        record.write(byteArrayOf(3, 0x03, 0x43, 0xfe.toByte()))       // complete list of 16-bit services: fe43
        record.write(byteArrayOf(23, 0xff.toByte(), (989 and 0xff).toByte(), (989 shr 8).toByte()))
        record.write(data)                                            // manufacturer data, key 989
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address.chunked(2).joinToString(":"))
        return ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -60, SystemClock.elapsedRealtimeNanos())
    }
}
