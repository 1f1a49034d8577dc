/*
 * Uploads a locally stored machine profile by choosing the add endpoint from its product kind and
 * converting the profile into that endpoint's request model through a JSON round trip. Each of the
 * three response adapters forwards to one AddMachineResult, which on success runs
 * AddMachineSuccess and then the caller's finished callback. Right after issuing the add call, the
 * action marks dbMachine.id as uploaded and requests due maintenance, whose answer
 * StoreMaintenanceIntervals stores.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.app.module.connect.data.CreateBatteryPackRequest
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.CreateThirdPartyProductRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

/**
 * Its handler, dbMachine and finished properties are read by AddMachineResult and
 * AddMachineSuccess.
 */
internal class AddMachineAction(
        val handler: ZuehlkeDataHandler,
        val dbMachine: MachinesMachineProfile,
        val finished: ((MachinesMachineProfile) -> Unit)?,
        val tosAccepted: Boolean?
) : (Throwable?) -> Unit {

    /**
     * The error argument is never read, so the upload runs whatever it holds.
     */
    override fun invoke(error: Throwable?) {

        val onFinish = AddMachineResult(
                this,
                onComplete = AddMachineSuccess(

                        this
                )
        )

        // Any kind other than battery pack or third-party product goes to the generic machine
        // endpoint.
        when (dbMachine.productKind) {

            MachinesMachineProfile.ProductKind.BATTERYPACK.value -> {
                // Here a null tosAccepted becomes false, whereas the other two branches pass it
                // through unchanged.
                handler.zenrarixConnectApiClient.batteryPacksV2_AddBatteryPackByrequest(
                        CreateBatteryPackRequest(
                                transformGson.fromJson(transformGson.toJson(dbMachine), BatteryPackProfile::class.java),
                                tosAccepted == true
                        ),
                        BatteryPackAddAdapter(onFinish)
                )
            }

            MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> {
                handler.zenrarixConnectApiClient.thirdPartyProductsV2_AddThirdPartyProductByrequest(
                        CreateThirdPartyProductRequest(
                                transformGson.fromJson(transformGson.toJson(dbMachine), ThirdPartyProductProfile::class.java),
                                tosAccepted
                        ),
                        ThirdPartyAddAdapter(onFinish)
                )
            }

            else -> {
                handler.zenrarixConnectApiClient.machinesV2_AddMachineByrequest(
                        CreateMachineRequest(
                               transformGson.fromJson(transformGson.toJson(dbMachine), MachineProfile::class.java),
                                tosAccepted
                        ),
                        MachineAddAdapter(onFinish)
                )
            }
        }

        // This call uses dbMachine.id, while the result handlers later call uploadComplete with
        // customReferenceId.
        handler.uploadComplete(dbMachine.id)

        ConnectHandler.zenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByskiptoporderByorder(
                callback = StoreMaintenanceIntervals
        )
    }
}
