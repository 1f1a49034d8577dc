/*
 * Stores Bluetooth connector readings in the default Realm. setConnectorToMachine creates a
 * connector for a machine and passes any reading to updateConnector. updateConnector accumulates
 * operating time and battery data and then checks the database size against 500 megabytes.
 * updateConnectorData queues one payload packet per matching reading. Methods that take a realm
 * parameter begin transactions on it and leave closing to the caller, while the others open the
 * default instance with trackOpen and close it with trackingClose. The extension functions derive
 * reach from Bluetooth state and update age, and battery status from voltage.
 */
package com.zenrarix.module.connect.sync.collections

import android.bluetooth.BluetoothAdapter

import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.module.connect.helper.DatabaseSizeHandler
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation
import com.zenrarix.zuehlkestihlsync.model.MachinesConnector
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

import java.util.UUID

object ConnectorCollection {

    fun deleteConnector(connector: MachinesConnector?) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()
        // A null connector still opens and commits an empty transaction.
        connector?.deleteFromRealm()
        realm.commitTransaction()
        realm.trackingClose()
    }

    /**
     * The given realm must not already be in a transaction, and the machine must be managed by it.
     * The optional reading is applied only after this transaction commits.
     */
    fun setConnectorToMachine(realm: Realm, macAddress: String, data: ConnectorData?, machine: MachinesMachineProfile, runtimeCorrection: Long?) {

        realm.beginTransaction()

        // The connector's primary key is a random upper-case UUID.
        val connectorId: String = UUID.randomUUID().toString().toUpperCase()

        val dbConnector: MachinesConnector = realm.createObject(MachinesConnector::class.java, connectorId)
        dbConnector.macAddress = macAddress
        machine.connector = dbConnector

        // A null correction leaves the stored runtimeCorrection unchanged.
        if (runtimeCorrection != null) {
            machine.runtimeCorrection = runtimeCorrection
        }

        realm.commitTransaction()

        if (data != null) {
            this.updateConnector(machine, data)
        }
    }

    /**
     * Updates the recent machine and connector data of the machine with the given connector reading.
     *
     * Uses a running transaction of the default realm if there is one.
     */
    fun updateConnector(dbMachine: MachinesMachineProfile, connectorData: ConnectorData) {
        dbMachine.isManaged
        // If the default instance is already in a transaction, that transaction is reused and left
        // open for its owner to commit.
        var externalTransaction = false
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()

        if (!realm.isInTransaction) {
            realm.beginTransaction()
        } else {
            externalTransaction = true
        }

        // On the first reading, connector data is seeded with the current counter, so the delta
        // computed below is zero. Nothing is created when the machine has no connector.
        if (dbMachine.connector?.recentConnectorData == null) {
            dbMachine.connector?.also {
                val newRecentConnectorData: MachinesRecentConnectorData = realm.createObject(MachinesRecentConnectorData::class.java)

                newRecentConnectorData.operatingTime = connectorData.operatingTimeInSeconds.toLong()

                val status = realm.createObject(MachinesConnectorStatus::class.java)

                newRecentConnectorData.status = status

                it.recentConnectorData = newRecentConnectorData
            }
        }

        // The machine's own operating time starts at 0 rather than at the connector's absolute
        // counter.
        if (dbMachine.recentData == null) {
            val recentData = realm.createObject(MachinesRecentMachineData::class.java)

            recentData.operatingTime = 0
            if (dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                recentData.batteryPackLedState = connectorData.statusId
            }
            dbMachine.recentData = recentData
        } else {

            // only the difference to the last stored connector operating time is added
            dbMachine.recentData?.also {
                val currentTimeInSeconds = it.operatingTime ?: 0
                val nextTimeInSeconds = connectorData.operatingTimeInSeconds.toLong()
                val cachedTimeInSeconds = dbMachine.connector?.recentConnectorData?.operatingTime ?: connectorData.operatingTimeInSeconds.toLong()
                // Example: stored total 1000 s, previous connector counter 500 and new counter 560
                // give 1060. Without stored connector data the cached value falls back to the new
                // counter, giving a delta of 0. A smaller new counter gives a negative delta.
                it.operatingTime = currentTimeInSeconds + (nextTimeInSeconds - cachedTimeInSeconds)

                val currentTimeTodayInSeconds = it.operatingTimeToday ?: 0
                val nextTimeTodayInSeconds = connectorData.operatingTimeInSeconds.toLong()
                val cachedTimeTodayInSeconds = dbMachine.connector?.recentConnectorData?.operatingTime ?: connectorData.operatingTimeInSeconds.toLong()
                // Today's time is advanced by the same delta as the total.
                it.operatingTimeToday = currentTimeTodayInSeconds + (nextTimeTodayInSeconds - cachedTimeTodayInSeconds)

                if (dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                    it.batteryPackLedState = connectorData.statusId
                }
            }
        }

        // The cached counter is overwritten only after the deltas above are computed; in the
        // reverse order every delta would be zero.
        dbMachine.connector?.recentConnectorData?.apply {
            lastUpdate = connectorData.createdAt
            firmwareVersion = connectorData.softwareVersion
            hardwareVersion = connectorData.hardwareVersion
            operatingTime = connectorData.operatingTimeInSeconds.toLong()
            status?.batteryVoltage = connectorData.batteryVoltage
            status?.updateStateByBattery()
        }

        // Commits only when this call began the transaction.
        if (!externalTransaction) {
            realm.commitTransaction()
        }
        realm.trackingClose()

        // check the database size
        val dbHandler = DatabaseSizeHandler(DatabaseSizeHandler.Size.Megabytes(500))

        // The evaluation runs only while a context is still referenced. checkDatabaseSize always
        // runs, and the !! throws if no default configuration is set.
        val context = Shared.contextRef.get()
        if (context != null) {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                dbHandler.evaluateDatabaseSize(applicationContext)
            }
        }
        dbHandler.checkDatabaseSize(Realm.getDefaultConfiguration()!!)

    }

    fun updateConnectorReachState(connector: MachinesConnector, reachable: Boolean) {
        // Writes only when the value actually changes, so unchanged readings cost no transaction.
        if (connector.isInReach != reachable) {
            val realm = Realm.getDefaultInstance()
            realm.trackOpen()
            realm.beginTransaction()
            connector.isInReach = reachable
            Logger.d("SETTING ${connector.macAddress} IN REACH: $reachable")
            realm.commitTransaction()
            realm.trackingClose()
        }
    }
    /**
     * WILL CREATE A MACHINE PAYLOAD PACKET FOR EACH CALL
     */
    fun updateConnectorData(dbMachine: MachinesMachineProfile, connectorData: ConnectorData, realm: Realm): Boolean {
        // MAC addresses are compared case-insensitively. A machine without a connector yields null
        // and never matches, so false is returned with nothing written.
        val machineMacAddress: String? = dbMachine.connector?.macAddress?.toLowerCase()
        val connectorMacAddress: String? = connectorData.macAddress.toLowerCase()
        if (machineMacAddress != connectorMacAddress) {
            return false
        }

        // The caller's realm must not already be in a transaction.
        realm.beginTransaction()

        val newPacket = RequestPacketMachinePayload().apply {
            deviceId = dbMachine.connector?.id
            machineId = dbMachine.id
            model = connectorData.productId.toString()
            softwareVersion = connectorData.softwareVersion
            hardwareVersion = connectorData.hardwareVersion
            created = connectorData.createdAt
            operatingTimeInSeconds = connectorData.operatingTimeInSeconds.toLong()
        }

        // Connect-series devices report their own battery voltage. Other device types report it as
        // battery pack voltage together with the LED state.
        if (connectorData.deviceType == ConnectorData.DeviceType.CONNECT_SERIE) {
            newPacket.batteryVoltage = connectorData.batteryVoltage
        } else {
            newPacket.batteryPackVoltage = connectorData.batteryVoltage
            newPacket.batteryPackLedState = connectorData.statusId
        }


        connectorData.location?.also {
            val geoLocation = CommonGeoLocation().apply {
                latitude = it.latitude
                longitude = it.longitude
                altitude = it.altitude
                accuracy = it.accuracy.toDouble()
            }
            newPacket.geoLocation = geoLocation
        }

        // The unmanaged packet is stored as a managed copy, so each matching reading adds another
        // packet.
        realm.copyToRealmOrUpdate(newPacket)

        realm.commitTransaction()

        return true
    }
}

/**
 * returns a boolean defining if the connector is in reach
 */
fun MachinesRecentConnectorData.isInReach() : Boolean{
    // if the bt adapter is switched off, we want always set the isInReach to false
    if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled) {
        // With Bluetooth missing or off, the result is false regardless of lastUpdate.
        return false
    }
    else {
        // if there is no lastUpdate or the difference to the current time is 30 sec or more we switch the isInReach to false
        if ((this.lastUpdate != null && ((System.currentTimeMillis() - this.lastUpdate.time) < 30000))) {
            // For example, an update 29,999 ms ago gives true and one 30,000 ms ago gives false.
            return true
        }
        return false
    }
}

/**
 * checks which battery status meets the battery voltage value
 */
fun MachinesConnectorStatus.updateStateByBattery() {
    val batteryVoltageValue = this.batteryVoltage.toDouble()
    val newBatteryState : MachinesConnectorStatus.BatteryStatusEnum = when {
        // The thresholds are checked in order: 2.80 V gives REPLACE, 2.85 V gives LOW and 2.95 V
        // gives FULL.
        batteryVoltageValue <= 2.80 -> MachinesConnectorStatus.BatteryStatusEnum.REPLACE
        batteryVoltageValue <= 2.90 -> MachinesConnectorStatus.BatteryStatusEnum.LOW
        else -> MachinesConnectorStatus.BatteryStatusEnum.FULL
    }
    // Only the enum's value is stored, not the enum itself.
    this.batteryStatus = newBatteryState.value
}
