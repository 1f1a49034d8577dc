/*
 * Replaces one machine's stored maintenance intervals and logs in the default Realm. Each method
 * deletes the old records and upserts the incoming list within a single transaction.
 */
package com.zenrarix.module.connect.sync.collections

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

object MaintenanceCollection {
    fun storeMaintenanceIntervals(
        profile: MachinesMachineProfile?,
        maintenances: List<MaintenanceMaintenanceIntervalListItem>
    ) {
        with(Realm.getDefaultInstance()) {
            trackOpen()
            beginTransaction()
            // With a null profile nothing is deleted, and the intervals are only upserted.
            profile?.let { machine ->
                where(MaintenanceMaintenanceIntervalListItem::class.java)
                    .equalTo("machine.id", machine.id)
                    .findAll()
                    .forEach { interval ->
                        interval.machine?.recentData?.createdBy?.deleteFromRealm()
                        // Objects reached through each interval's machine are deleted before the
                        // interval itself, while the links can still be followed.
                        interval.machine?.recentData?.lastLocation?.deleteFromRealm()
                        interval.machine?.recentData?.deleteFromRealm()
                        interval.machine?.connectorStatus?.deleteFromRealm()
                        interval.deleteFromRealm()
                    }
            }
            copyToRealmOrUpdate(maintenances)
            commitTransaction()
            trackingClose()
        }
    }

    /**
     * Existing logs are matched by machineId, so an empty list clears every log for that machine.
     */
    fun storeMaintenanceLogs(
        dbMachine: MachinesMachineProfile,
        maintenances: List<MaintenanceMaintenanceLog>
    ) {
        with(Realm.getDefaultInstance()) {
            trackOpen()
            beginTransaction()
            where(MaintenanceMaintenanceLog::class.java)
                .equalTo("machineId", dbMachine.id)
                .findAll()
                .deleteAllFromRealm()
            copyToRealmOrUpdate(maintenances)
            commitTransaction()
            trackingClose()
        }
    }
}
