package com.zenrarix.module.connect.services

import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload

import io.realm.RealmResults

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Check if local connector data has to be synced with the api.
 * Changes have to be synced if...
 * > there is no existing payload with the same operatingTimeInSeconds
 * -AND-
 * > the recent data is missing, its operating time or firmware version differs,
 *   it has no last update or the last update is at least five minutes old
 *
 * @return true - sync should happen | false - the local changes are already synced
 */
internal fun ConnectorData.shouldUpdate(
    connectorData: MachinesRecentConnectorData?,
    machineData: MachinesRecentMachineData?,
    existingPayloads: RealmResults<RequestPacketMachinePayload>
): Boolean {
    // do not sync if a payload with this operatingTimeInSeconds already exists
    return existingPayloads.where().equalTo("operatingTimeInSeconds", this.operatingTimeInSeconds)
            .findFirst() == null && (connectorData == null || machineData == null
            || connectorData.operatingTime != operatingTimeInSeconds.toLong()
            || connectorData.firmwareVersion != this.softwareVersion
            || machineData.lastUpdate == null || TimeUnit.MILLISECONDS.toMinutes(
        Date().time
                - machineData.lastUpdate.time
    ) >= 5)
}
