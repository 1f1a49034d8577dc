/*
 * Completes a product status update. An error goes to onFailure. Otherwise the returned profile is
 * converted to MachinesMachineProfile by a JSON round trip, stored through MachineCollection and
 * then handed to onSuccess. If both are null, neither callback runs.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductStatusUpdateCallback(val onFailure : (ApiException) -> Unit,
                                  val onSuccess : (MachinesMachineProfile) -> Unit)
    : (Any?, ApiException?) -> Unit {
    override fun invoke(machineProfile: Any?, error: ApiException?) {
        error?.run { onFailure(this) }?:machineProfile?.run {
            val gson = transformGson
            val result = gson.fromJson(gson.toJson(this), MachinesMachineProfile::class.java)

            MachineCollection.updateMachines(listOf(result), false)

            onSuccess(result)
        }
    }
}
