/*
 * Handles the product list response. An error goes to onFailure. Otherwise the machines are
 * converted and cached in MachineCollection, and dbMachine's due maintenance is requested sorted
 * by ascending due date. MaintenanceResultCallback then hands the intervals on to onSuccess.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem

internal class MaintenanceDataCallback(
    private val handler: ZuehlkeDataHandler,
    val onFailure: (ApiException) -> Unit,
    private val dbMachine: MachinesMachineProfile,
    val onSuccess: (List<MaintenanceMaintenanceIntervalListItem>) -> Unit
) : (List<ProductProfile>?, ApiException?) -> Unit {

    override fun invoke(backendMachines: List<ProductProfile>?, e: ApiException?) {

        if (e != null) {
            onFailure(e)
        } else if (backendMachines != null) {
            // This guard covers only the cache update, so the maintenance request below is sent
            // even when the list is empty.
            if(backendMachines.isNotEmpty())
            // Each ProductProfile is written to JSON and parsed back as MachinesMachineProfile,
            // the element type updateMachines takes here, with false as its second argument.
            MachineCollection.updateMachines(backendMachines.map { transformGson.fromJson(
                transformGson.toJson(
                    it
                ),
                MachinesMachineProfile::class.java
            ) }, false)

            handler.zenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByproductIdskiptoporderByorder(
                dbMachine.id ?: "",
                orderBy = "DueDate",
                order = "Ascending",
                callback = MaintenanceResultCallback(this)
            )
        }

    }
}
