/*
 * Saves synced machine profiles and tags into the default Realm while keeping connector and usage
 * data that is newer on the device. updateMachines works in two phases. The first transaction
 * clears per-machine recent data, drops stale machines on a full sync, and upserts the incoming
 * profiles. It then restores backed-up connector data and operating times where the old values
 * were newer. The second phase reads recorded request packets from the connector Realm and folds
 * the newest operating time into each connected machine. updateMachine and updateTags join a
 * transaction already open on the thread instead of starting their own.
 */
package com.zenrarix.module.connect.sync.collections

import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload
import com.zenrarix.zuehlkestihlsync.model.Tag

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort

object MachineCollection {

    @Suppress("DuplicatedCode")
    fun updateMachines(
        products: List<MachinesMachineProfile>,
        fullSync:  Boolean = true,
        connectorConfiguration: RealmConfiguration = SCLDeviceDataService.connectorRealmConfiguration
    ) {
        // These string ids do two jobs: they select the machines to clean on a partial sync, and
        // they decide which machines survive a full sync.
        val customRefIds = products.map { it.customReferenceId.toString() }
        with(Realm.getDefaultInstance()) {
            trackOpen()
            beginTransaction()
            // Read connectors from previous fetch
            val previousConnectors = where(MachinesMachineProfile::class.java).findAll()
                    .mapNotNull { it.connector }.map { it.toUnmanaged() }
            // Keyed by machine id and holding unmanaged copies, so the values stay readable after
            // the managed objects are deleted below.
            val previousRecentMachineData = mutableMapOf<String, MachinesRecentMachineData>()
            // clean up the stored data of the machines that get replaced

            // when fullSync is true, we query all versioned machines for clean up
            // Otherwise we query only the machines contained in products
            val deletion = if (fullSync) {
                where(MachinesMachineProfile::class.java).isNotNull("version")
            } else {
                where(MachinesMachineProfile::class.java).`in`("customReferenceId", customRefIds.toTypedArray())
            }.findAll()
            // Each selected machine loses its connector's recent data, that data's status, and its
            // own recent data and last location. The upsert of products then supplies fresh
            // objects, and the newer old values are merged back afterwards.
            deletion.forEach { machine ->
                // backup previous data if needed
                machine.connector?.recentConnectorData?.status?.deleteFromRealm()
                // The status is deleted first because it is reached through recentConnectorData,
                // which would be gone after this line.
                machine.connector?.recentConnectorData?.deleteFromRealm()

                val id = machine.id
                machine.recentData?.let { recentData ->
                    previousRecentMachineData[id] = recentData.toUnmanaged()
                    recentData.lastLocation?.deleteFromRealm()
                    recentData.deleteFromRealm()
                }
                // On a full sync, versioned machines missing from products are removed entirely.
                // On a partial sync no machine is deleted, only its recent data.
                if (fullSync) {
                    if(!customRefIds.contains(machine.customReferenceId)){
                        machine.deleteFromRealm()
                    }
                }
            }
            // copy all new/updated machines to Realm
            copyToRealmOrUpdate(products)

            // restore the backed-up data of machines that still have a connector
            val currentMachines = where(MachinesMachineProfile::class.java).findAll()
            // Connectors are matched by MAC address against the snapshot taken before deletion,
            // since the managed originals no longer exist.
            currentMachines
                    .filter { it.connector != null }
                    .forEach { current ->
                        previousConnectors
                                .firstOrNull { it.macAddress ==  current.connector?.macAddress}
                                ?.also { previous ->
                                    current.connector?.recentConnectorData.let { currentRecentConnectorData ->
                                        previous.recentConnectorData.let { previousRecentConnectorData ->
                                            // apply if
                                            // - current is null: copy the previous data
                                            // - previous last update is newer than the current one
                                            when {
                                                // When the incoming connector has no recent data,
                                                // the previous copy is inserted as a new managed
                                                // object.
                                                currentRecentConnectorData == null -> {
                                                    if (previousRecentConnectorData != null) {
                                                        current.connector?.recentConnectorData =
                                                                copyToRealm(previousRecentConnectorData,
                                                                        ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                                                    }
                                                }
                                                // Old data replaces new only when it is strictly
                                                // newer. For example, a previous lastUpdate later
                                                // than the incoming one overwrites the incoming
                                                // fields in place; if they are equal, the incoming
                                                // values stay.
                                                previousRecentConnectorData != null &&
                                                        previousRecentConnectorData.lastUpdate >
                                                        currentRecentConnectorData.lastUpdate -> {
                                                    currentRecentConnectorData.apply {
                                                        lastUpdate = previousRecentConnectorData.lastUpdate
                                                        firmwareVersion = previousRecentConnectorData.firmwareVersion
                                                        hardwareVersion = previousRecentConnectorData.hardwareVersion
                                                        operatingTime = previousRecentConnectorData.operatingTime
                                                        status?.batteryVoltage =
                                                                previousRecentConnectorData.status?.batteryVoltage
                                                        status?.batteryStatus =
                                                                previousRecentConnectorData.status?.batteryStatus
                                                    }
                                                }
                                            }
                                            // Returning Unit makes the preceding when a statement,
                                            // so it needs no else branch to be exhaustive.
                                            Unit
                                        }
                                    }
                                }
                        // have to check if machines have newer operatingTime
                        previousRecentMachineData[current.id]?.let { prev ->
                            current.recentData?.takeIf { prev.operatingTime > it.operatingTime }?.apply {
                                // Example: a backed-up operatingTime of 500 against an incoming
                                // 300 restores 500, together with the backed-up
                                // operatingTimeToday.
                                operatingTime = prev.operatingTime
                                operatingTimeToday = prev.operatingTimeToday
                            }
                        }
                    }
            // This commit must come before the second phase, which reads the stored profiles from
            // a separate Realm instance.
            commitTransaction()
            trackingClose()
        }

        // The second phase reads request packets from the connector Realm and writes the results
        // to machines in the default Realm.
        with(Realm.getInstance(connectorConfiguration)) {
            trackOpen()
            beginTransaction()
            // This separate default-Realm instance gets its own transaction per machine, nested
            // inside the open connector-Realm transaction.
            val defaultRealm = Realm.getDefaultInstance()
            defaultRealm.trackOpen()
            val machinesWithConnector = defaultRealm.where(MachinesMachineProfile::class.java).findAll()
                    .filter { machine -> machine.connector != null}

            machinesWithConnector.forEach { machine ->
                defaultRealm.beginTransaction()
                // Sorting by created ascending and taking the last 100 keeps the 100 most recent
                // packets. maxBy then picks the one with the highest operatingTimeInSeconds, or
                // null when none exist.
                val packets = where(RequestPacketMachinePayload::class.java).apply {
                    equalTo("machineId", machine.id)
                }.findAll().sort("created", Sort.ASCENDING).takeLast(100)

                packets
                    .maxBy { request -> request.operatingTimeInSeconds }
                    ?.let { request ->
                        machine.connector?.recentConnectorData?.let { recentConnectorData ->
                            if (request.operatingTimeInSeconds > (recentConnectorData.operatingTime ?: 0L)) {
                                machine.recentData?.let { recentData ->
                                    recentData.operatingTime =
                                        (recentData.operatingTime ?: 0L) +
                                            ((request.operatingTimeInSeconds ?: 0L) -
                                                (recentConnectorData.operatingTime ?: 0L))
                                    recentData.operatingTimeToday =
                                        (recentData.operatingTimeToday ?: 0L) +
                                            ((request.operatingTimeInSeconds ?: 0L) -
                                                (recentConnectorData.operatingTime ?: 0L))
                                }

                                // The connector fields are updated after the delta is added to the
                                // machine's recent data, because that delta reads the old
                                // operatingTime.
                                recentConnectorData.lastUpdate = request.created
                                recentConnectorData.firmwareVersion = request.softwareVersion
                                recentConnectorData.hardwareVersion = request.hardwareVersion
                                recentConnectorData.operatingTime = request.operatingTimeInSeconds

                                // The voltage is set before updateStateByBattery is called so that
                                // the call sees the new value.
                                recentConnectorData.status?.batteryVoltage = request.batteryVoltage
                                recentConnectorData.status?.let { status ->
                                    status.updateStateByBattery()
                                }
                            }
                        }
                    }
                // Committing per machine makes each machine's update durable on its own.
                defaultRealm.commitTransaction()
            }
            defaultRealm.trackingClose()
            commitTransaction()
            trackingClose()
        }
    }

    /**
     * The object must be managed by the default Realm on this thread; deleteFromRealm throws for
     * an unmanaged object.
     */
    fun deleteMachine(it: MachinesMachineProfile) {
        with(Realm.getDefaultInstance()) {
            trackOpen()
            beginTransaction()
            it.deleteFromRealm()
            commitTransaction()
            trackingClose()
        }
    }

    fun updateMachine(machine: MachinesMachineProfile) {
        with(Realm.getDefaultInstance()) {
            trackOpen()
            // If the caller already has a transaction open, this write joins it and leaves
            // committing to the caller.
            val inTransaction = isInTransaction
            if (!inTransaction) beginTransaction()
            // A missing alias falls back to the product name before the upsert.
            if (machine.alias == null) machine.alias = machine.productName
            copyToRealmOrUpdate(machine)
            if (!inTransaction) commitTransaction()
            trackingClose()
        }
    }
    fun updateTags(tags: List<Tag>){
        with(Realm.getDefaultInstance()) {
            trackOpen()
            val inTransaction = isInTransaction
            if (!inTransaction) beginTransaction()
            val oldTagsList = where(Tag::class.java).findAll()
            // Stored tags whose customReferenceId is missing from the incoming list are deleted.
            // An empty list therefore removes every stored tag before the upsert.
            oldTagsList.forEach { tag ->
                if(!tags.map { it.customReferenceId }.contains(tag.customReferenceId)) tag.deleteFromRealm()
            }
            copyToRealmOrUpdate(tags)
            if (!inTransaction) commitTransaction()
            trackingClose()
        }
    }
}
