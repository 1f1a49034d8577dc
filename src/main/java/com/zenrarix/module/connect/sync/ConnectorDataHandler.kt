/*
 * Reads the connector readings stored in the connector Realm and keeps those of the requested
 * machine, or all of them when no machine is given. It groups them by machine id and posts each
 * group with a JSON header giving the machine id, the device id of the group's first reading and
 * the group's size. When a post succeeds, the stored rows matching the sent readings are deleted
 * in a separate transaction.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.connect.authentication.adal.IAuthentication
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload

import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

/**
 * Uploads the connector readings that the background service keeps in the connector Realm, one
 * packet per machine, and deletes the readings the server has taken.
 */
class ConnectorDataHandler(private val authentication: IAuthentication, private val zenrarixConnectApiClient: ZenrarixConnectApiClient) {

    /**
     * Uploads the readings of the given machine, or of all machines when none is given.
     */
    fun uploadConnectorData(machine: MachinesMachineProfile? = null) {
        // When no user is logged in, nothing is read or sent, and the readings stay stored for a
        // later call.
        if (!authentication.isLoggedIn()) return

        val realm = Realm.getInstance(SCLDeviceDataService.connectorRealmConfiguration)
        realm.trackOpen()
        // Filtering runs in memory over all stored rows, and a null machine lets every row pass.
        // groupBy never makes an empty group, so payloads.first() below always has an element.
        val packets = realm.where(RequestPacketMachinePayload::class.java).findAll()
            .filter { machine == null || it.machineId == machine.id }
            .map { it.toUnmanaged() }
            .groupBy { it.machineId }
        realm.trackingClose()

        // Each machine's group is posted on its own, so one failed post leaves the other groups
        // unaffected.
        packets.forEach { (machineId, payloads) ->
            val header = transformGson.toJson(mapOf("machineId" to machineId, "deviceId" to payloads.first().deviceId, "count" to payloads.size))
            // The instance read above is closed by now, so the success branch opens its own Realm.
            zenrarixConnectApiClient.packetV2_Post(header, transformGson.toJson(payloads)) { _, error ->
                if (error != null) {
                    // After an error nothing is deleted, so the same readings go out again on the
                    // next call.
                    Logger.e(error)
                } else {
                    // Sent rows are identified by machineId together with operatingTimeInSeconds.
                    // Each stored row matching both is deleted, while rows stored since the read
                    // with other times stay for the next upload.
                    val sent = payloads.map { it.operatingTimeInSeconds }
                    val connectorRealm = Realm.getInstance(SCLDeviceDataService.connectorRealmConfiguration)
                    connectorRealm.trackOpen()
                    connectorRealm.executeTransaction { r ->
                        r.where(RequestPacketMachinePayload::class.java).findAll()
                            .filter { it.machineId == machineId && it.operatingTimeInSeconds in sent }
                            .forEach { it.deleteFromRealm() }
                    }
                    connectorRealm.trackingClose()
                }
            }
        }
    }
}
