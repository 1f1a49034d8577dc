/*
 * Handles the response of any of the three machine update endpoints on behalf of
 * UpdateMachineCallback. On error, it writes dbMachineWithoutConnector back to MachineCollection,
 * or copy when that is null, then reports through addConnectorFailed. On success, it converts the
 * result to MachinesMachineProfile, caches it and passes it to finished.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class UpdateMachineResultCallback(
    private val parent: UpdateMachineCallback
) : (Any?, ApiException?) -> Unit {

    override fun invoke(result: Any?, e: ApiException?) {

        if (e != null) {

            MachineCollection.updateMachine(parent.dbMachineWithoutConnector ?: parent.copy)

            parent.addConnectorFailed?.invoke(e)
        } else if (result != null) {

            val response = transformGson.fromJson(
                transformGson.toJson(result),
                MachinesMachineProfile::class.java
            )

            MachineCollection.updateMachine(response)

            parent.finished?.invoke(
                response
            )
        }
    }

}
