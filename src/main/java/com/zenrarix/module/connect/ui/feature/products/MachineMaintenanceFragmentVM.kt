/*
 * Extension functions decide which maintenance intervals are due. An interval is due when its
 * planned date has passed or its due runtime is below the machine's recorded operating time, and a
 * machine profile counts such intervals among the rows stored in the default Realm.
 */
package com.zenrarix.module.connect.ui.feature.products

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

import java.util.Date

fun MachinesMachineProfile.getDueMaintenanceCount(): Int {
    var count = 0
    val realm = Realm.getDefaultInstance()
    realm.trackOpen()
    val results = realm.where(MaintenanceMaintenanceIntervalListItem::class.java).equalTo("machine.id", id?:customReferenceId).findAll()
    for (result in results) {
        if (result.isDue(this)) {
            count++
        }
    }
    realm.trackingClose()
    return count
}

fun MaintenanceMaintenanceIntervalListItem.isDue(profile: MachinesMachineProfile?): Boolean {
    // Example: dueRuntime 500 with operatingTime 520 gives remaining -20, so the interval is due;
    // a null dueRuntime is never due by runtime.
    return (plannedDate?.before(Date())?:false) || (dueRuntime != null && remainingRuntime(profile) < 0)
}

fun MaintenanceMaintenanceIntervalListItem.remainingRuntime(profile: MachinesMachineProfile?): Long {
    return (dueRuntime?:0L) - (profile?.recentData?.operatingTime?:0L)
}
