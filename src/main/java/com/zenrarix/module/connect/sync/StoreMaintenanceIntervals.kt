/*
 * Converts the maintenance intervals of a fetched plan into local list items and hands them to
 * MaintenanceCollection; AddMachineAction uses this single object as its due-maintenance callback.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan
import com.zenrarix.module.connect.sync.collections.MaintenanceCollection
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem

internal object StoreMaintenanceIntervals : (MaintenancePlan?, ApiException?) -> Unit {

    override fun invoke(plan: MaintenancePlan?, error: ApiException?) {

        // The error is not read; a null plan or a null interval list stores nothing, while an
        // empty list is still passed on.
        plan?.let { maintenance ->

            maintenance.maintenanceIntervals?.let { intervals ->

                val transformed = arrayListOf<MaintenanceMaintenanceIntervalListItem>()

                intervals.forEach {

                    transformed.add(
                            transformGson.fromJson(transformGson.toJson(it), MaintenanceMaintenanceIntervalListItem::class.java)
                    )
                }

                MaintenanceCollection.storeMaintenanceIntervals(
                        null,
                        transformed
                )
            }
        }
    }
}
