/*
 * Sends a stored machine's edits to the backend, picking the update endpoint from its productKind:
 * battery pack, third-party product, or machine for every other kind. The machine is converted by
 * a JSON round-trip into the profile type each request expects. One UpdateMachineResultCallback,
 * shared by all branches, receives the response through a thin per-type adapter. The public fields
 * dbMachineWithoutConnector, copy, addConnectorFailed and finished are read by that result
 * callback, not here.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import com.zenrarix.app.module.connect.data.UpdateBatteryPackRequest
import com.zenrarix.app.module.connect.data.UpdateMachineRequest
import com.zenrarix.app.module.connect.data.UpdateThirdPartyProductRequest
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class UpdateMachineCallback(
    private val handler: ZuehlkeDataHandler,
    val dbMachineWithoutConnector: MachinesMachineProfile?,
    val copy: MachinesMachineProfile,
    val addConnectorFailed: ((ApiException) -> Unit)?,
    val finished: ((MachinesMachineProfile?) -> Unit)?,
    private val dbMachine: MachinesMachineProfile,
    private val acceptedToS: Boolean?
) : ( Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {

        val sharedCallback = UpdateMachineResultCallback(this)

        // Without an id there is no endpoint to address, so finished gets null and no request is
        // made; addConnectorFailed is not called in this case.
        if (dbMachine.id == null) {
            finished?.invoke(null)
            return
        }

        // productKind is compared with each enum constant's value; anything else, including null,
        // falls through to the machine update endpoint.
        when (dbMachine.productKind) {
            MachinesMachineProfile.ProductKind.BATTERYPACK.value -> handler.zenrarixConnectApiClient.batteryPacksV2_UpdateBatteryPackBybatteryPackIdrequest(
                dbMachine.id,
                UpdateBatteryPackRequest(transformGson.fromJson(
                    transformGson.toJson(dbMachine),
                    BatteryPackProfile::class.java
                )),
                UpdateMachineBatteryPackCallback(sharedCallback)
            )
            // Only the third-party and machine requests carry acceptedToS; the battery pack
            // request takes just the converted profile.
            MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> handler.zenrarixConnectApiClient.thirdPartyProductsV2_UpdateThirdPartyProductByproductIdrequest(
                dbMachine.id,
                UpdateThirdPartyProductRequest(transformGson.fromJson(
                    transformGson.toJson(dbMachine),
                    ThirdPartyProductProfile::class.java
                ), acceptedToS),
                UpdateMachineThirdPartyCallback(sharedCallback)
            )
            else -> handler.zenrarixConnectApiClient.machinesV2_UpdateMachineBymachineIdrequest(
                dbMachine.id,
                UpdateMachineRequest(transformGson.fromJson(
                    transformGson.toJson(dbMachine),
                    MachineProfile::class.java
                ), acceptedToS),
                UpdateMachineProfileCallback(sharedCallback)
            )
        }
    }
}
