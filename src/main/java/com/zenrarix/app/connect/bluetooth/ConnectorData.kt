/*
 * Turns a BLE scan result into a read-only device record. The scan constructor first classifies
 * the device from its advertised service UUIDs, falling back to the peripheral name. For the serie
 * service it then decodes a 20-byte manufacturer-data block, where the protocol byte and product
 * id choose between two field layouts. All fields except location are set only inside the class.
 * equals and hashCode use MAC, operating time and voltage, while isNewer compares only the last
 * two.
 */
package com.zenrarix.app.connect.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.location.Location
import com.polidea.rxandroidble.RxBleDevice
import com.polidea.rxandroidble.helpers.ValueInterpreter
import com.polidea.rxandroidble.scan.ScanRecord
import com.polidea.rxandroidble.scan.ScanResult
import java.util.Date
import java.util.UUID

class ConnectorData {
    enum class DeviceType {
        CONNECT,
        AKKU,
        CONNECT_SERIE,
        BATTERYPACK,
        UNKNOWN,
        AKKU_SERIE
    }

    /**
     * identifier is matched against the first byte of the manufacturer-data block.
     */
    enum class Protocol(val identifier: Byte) {
        CONNECTOR(1),
        BATTERYPACK(3)
    }

    /**
     * Stamped when the object is built, so it reflects processing time rather than the radio
     * timestamp of the scan.
     */
    val createdAt: Date = Date()
    private var id: Int = 0
    var macAddress = ""
        private set
    var deviceType = DeviceType.UNKNOWN
        private set
    var hardwareVersion = ""
        private set
    var softwareVersion = ""
        private set
    var peripheral: RxBleDevice? = null
        private set
    private var protocolIdentifier: Int = 0
    var operatingTimeInSeconds: Int = 0
        private set
    var productId: Int = 0
        private set
    var statusId: Int = 0
        private set
    var batteryVoltage: Double = 0.0
        private set
    private var temperature: Int = 0
    private var error: Int = 0
    var location: Location? = null
    var isUpdateable: Boolean = false
        private set

    /**
     * Leaves every field at its default: UNKNOWN type, empty strings, zero numbers and no
     * peripheral.
     */
    constructor() {}

    constructor(scanResult: ScanResult) {
        peripheral = scanResult.bleDevice
        var record: ScanRecord = scanResult.scanRecord
        var deviceUUIDs = record.serviceUuids
        // The serie UUID is checked first, so a device advertising both services becomes
        // CONNECT_SERIE.
        if (deviceUUIDs != null && !deviceUUIDs.isEmpty()) {
            var uuids = deviceUUIDs.map { it.uuid }
            if (uuids.contains(SERVICE_CONNECT_SERIE)) {
                deviceType = DeviceType.CONNECT_SERIE
            } else {
                uuids = deviceUUIDs.map { it.uuid }
                if (uuids.contains(SERVICE_CONNECT)) {
                    deviceType = DeviceType.CONNECT
                }
            }
        }
        // The name fallback runs only when no service UUID matched, and needs "Showcase "
        // including its trailing space.
        if (deviceType == DeviceType.UNKNOWN) {
            peripheral?.let { peripheral ->
                peripheral.name?.let {
                    if (it.contains("Showcase ")) {
                        deviceType = DeviceType.AKKU
                    }
                }
            }
        }

        // Only CONNECT_SERIE devices have their manufacturer data decoded; CONNECT and AKKU keep
        // default numeric fields.
        if (deviceType == DeviceType.CONNECT_SERIE) {
            // 20-byte manufacturer data: protocol, reversed MAC, operating time, product id,
            // hardware/software version, status, voltage and temperature
            val arr = record.manufacturerSpecificData.get(989)
            // With no data under key 989 the device is downgraded to UNKNOWN before any field is
            // set.
            if (arr == null) {
                deviceType = DeviceType.UNKNOWN
                return
            }
            // A block of the wrong length leaves the type as CONNECT_SERIE but with every decoded
            // field still at its default.
            if (arr.size != 20) {
                return
            }
            protocolIdentifier = ValueInterpreter.getIntValue(arr.copyOfRange(0, 1), BluetoothGattCharacteristic.FORMAT_SINT8, 0)
            if (protocolIdentifier.toByte() == Protocol.CONNECTOR.identifier) {
                // Bytes 1 to 6 are reversed and printed as lowercase hex without separators, so 11
                // 22 33 44 55 66 becomes "665544332211".
                macAddress = arr.copyOfRange(1, 7).reversedArray().joinToString("") { String.format("%02x", it) }
                // ValueInterpreter reads the four bytes 7 to 10 little-endian.
                operatingTimeInSeconds = ValueInterpreter.getIntValue(arr.copyOfRange(7, 11), BluetoothGattCharacteristic.FORMAT_UINT32, 0)
                productId = ValueInterpreter.getIntValue(arr.copyOfRange(11, 12), BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                if (productId == 1) {
                    deviceType = DeviceType.CONNECT_SERIE
                    // Two zero-padded decimal pairs with the higher byte first, so byte 13 = 2 and
                    // byte 12 = 5 give "0205".
                    hardwareVersion = String.format("%02d%02d", ValueInterpreter.getIntValue(arr.copyOfRange(13, 14), BluetoothGattCharacteristic.FORMAT_UINT8, 0), ValueInterpreter.getIntValue(arr.copyOfRange(12, 13), BluetoothGattCharacteristic.FORMAT_UINT8, 0))
                    softwareVersion = String.format("%02d%02d", ValueInterpreter.getIntValue(arr.copyOfRange(15, 16), BluetoothGattCharacteristic.FORMAT_UINT8, 0), ValueInterpreter.getIntValue(arr.copyOfRange(14, 15), BluetoothGattCharacteristic.FORMAT_UINT8, 0))
                    statusId = ValueInterpreter.getIntValue(arr.copyOfRange(17, 18), BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                    // Raw byte in 0.05 V steps, so 240 gives 12.0.
                    batteryVoltage = ValueInterpreter.getIntValue(arr.copyOfRange(18, 19), BluetoothGattCharacteristic.FORMAT_UINT8, 0) * 0.05
                    temperature = ValueInterpreter.getIntValue(arr.copyOfRange(19, 20), BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                    // `and` binds tighter than `==`, so this tests the low bit of the status byte.
                    isUpdateable = statusId and 0x01 == 1
                } else {
                    deviceType = DeviceType.UNKNOWN
                }
            } else if (protocolIdentifier.toByte() == Protocol.BATTERYPACK.identifier) {
                macAddress = arr.copyOfRange(1, 7).reversedArray().joinToString("") { String.format("%02x", it) }
                operatingTimeInSeconds = ValueInterpreter.getIntValue(arr.copyOfRange(7, 11), BluetoothGattCharacteristic.FORMAT_UINT32, 0)
                productId = ValueInterpreter.getIntValue(arr.copyOfRange(11, 12), BluetoothGattCharacteristic.FORMAT_UINT8, 0)

                if (productId == 2) {
                    deviceType = DeviceType.BATTERYPACK
                    hardwareVersion = String.format("%02d%02d", ValueInterpreter.getIntValue(arr.copyOfRange(13, 14), BluetoothGattCharacteristic.FORMAT_UINT8, 0), ValueInterpreter.getIntValue(arr.copyOfRange(12, 13), BluetoothGattCharacteristic.FORMAT_UINT8, 0))
                    softwareVersion = String.format("%02d%02d", ValueInterpreter.getIntValue(arr.copyOfRange(15, 16), BluetoothGattCharacteristic.FORMAT_UINT8, 0), ValueInterpreter.getIntValue(arr.copyOfRange(14, 15), BluetoothGattCharacteristic.FORMAT_UINT8, 0))
                    val modeIdAndStatId = ValueInterpreter.getIntValue(arr.copyOfRange(16, 17), BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                    // Keeps only the top three bits of byte 17, so 0xA1 (161) gives status 5.
                    statusId = ValueInterpreter.getIntValue(arr.copyOfRange(17, 18), BluetoothGattCharacteristic.FORMAT_UINT8, 0) shr 5
                    // This layout uses 0.25 V steps, so 200 gives 50.0.
                    batteryVoltage = ValueInterpreter.getIntValue(arr.copyOfRange(18, 19), BluetoothGattCharacteristic.FORMAT_UINT8, 0) * 0.25
                    println("BATTERYPACK Volt: $batteryVoltage Status ID: $statusId")
                    temperature = ValueInterpreter.getIntValue(arr.copyOfRange(19, 20), BluetoothGattCharacteristic.FORMAT_UINT8, 0)
                    // Reads byte 17 again because statusId has already lost its low bit through
                    // the shift, so 0xA1 is updateable.
                    isUpdateable = ValueInterpreter.getIntValue(arr.copyOfRange(17, 18), BluetoothGattCharacteristic.FORMAT_UINT8, 0) and 1 == 1
                } else {
                    deviceType = DeviceType.UNKNOWN
                }
            } else {
                deviceType = DeviceType.UNKNOWN
            }
        }
    }

    /**
     * Voltage is compared with exact Double equality. Any other type falls back to identity
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ConnectorData) {
            return (other.batteryVoltage == batteryVoltage && other.operatingTimeInSeconds == operatingTimeInSeconds && other.macAddress == macAddress)
        }
        return super.equals(other)
    }

    /**
     * Combines the same three fields as equals, so equal records hash alike.
     */
    override fun hashCode(): Int {
        var result = macAddress.hashCode()
        result = 31 * result + operatingTimeInSeconds
        result = 31 * result + batteryVoltage.hashCode()
        return result
    }

    /**
     * True for null or a changed operating time or voltage. The MAC is not compared, so the two
     * records are assumed to describe the same device.
     */
    fun isNewer(value: ConnectorData?): Boolean = (value == null || value.operatingTimeInSeconds != operatingTimeInSeconds || value.batteryVoltage != batteryVoltage)

    //region Companion Object

    companion object {
        private val SERVICE_AKKU = UUID.fromString("0000fe7d-0000-1000-8000-00805f9b34fb")
        private val SERVICE_CONNECT = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        // Public, unlike the other UUIDs; written in the 128-bit form of a 16-bit Bluetooth SIG
        // UUID.
        val SERVICE_CONNECT_SERIE = UUID.fromString("0000fe43-0000-1000-8000-00805f9b34fb")
    }

    //endregion


}
