/*
 * Finishes the chain started by MaintenanceDataCallback. An error goes to the parent's onFailure.
 * Any other outcome becomes a list of maintenance intervals passed to the parent's onSuccess.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import kotlin.collections.toList

internal class MaintenanceResultCallback(
    private val parent: MaintenanceDataCallback
) : (MaintenancePlan?, ApiException?) -> Unit {

    /**
     * Exactly one of the parent's two callbacks runs per call, chosen only by whether e is
     * non-null, so a null plan still counts as success.
     */
    override fun invoke(baseMaintenance: MaintenancePlan?, e: ApiException?) {

        if (e != null) {
            parent.onFailure(e)
        } else {
            // The JSON round-trip converts API intervals into
            // MaintenanceMaintenanceIntervalListItem; no plan or no intervals give an empty list.
            val list = transformGson.fromJson(
                transformGson.toJson(baseMaintenance?.maintenanceIntervals),
                Array<MaintenanceMaintenanceIntervalListItem>::class.java
            )?.toList().orEmpty()

            parent.onSuccess(list)
        }
    }

}
