/*
 * Keeps the connector firmware state in step with the selected machine profile. A machine without
 * a connector resolves firmware directly; otherwise a changed descriptor id in the recent
 * connector data triggers checkForFirmware, which skips when a matching result is already held.
 * The helper's callback then looks up the update pair and stores it with its descriptor id.
 */
package com.zenrarix.app.feature.product.tabs

import com.airbnb.mvrx.Success
import com.zenrarix.module.connect.classes.FirmwareUpdateHelper
import com.zenrarix.module.connect.classes.descriptorId
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel

class ConnectorInformationViewModel(initialState: ConnectorInformationState) :
    ZenrarixMvrxViewModel<ConnectorInformationState>(initialState) {

    fun onMachineChange(dbMachine: MachinesMachineProfile) {
        if (dbMachine.connector != null) {
            dbMachine.connector?.recentConnectorData?.let { recentData ->
                withState { state ->

                    /* Only re-check for updates if the descriptor has changed */
                    if (recentData.descriptorId() != state.descriptorId)
                        checkForFirmware(recentData, dbMachine)

                }
            }
        } else {
            // A machine without a connector resolves firmware to Success(null) instead of leaving
            // it Uninitialized or holding a previous machine's pair.
            setState { copy(firmware = Success(null)) }
        }

    }

    private fun checkForFirmware(recentData: MachinesRecentConnectorData, dbMachine: MachinesMachineProfile) =
        withState { state ->

            // skip to check if updatePair already exists and has same descriptor id
            if (!state.firmware.shouldLoad && state.firmware.invoke()?.deviceDescriptor == recentData.descriptorId()) {
                return@withState
            }

            FirmwareUpdateHelper.checkForFirmware {

                /* Update fields */
                dbMachine.connector?.recentConnectorData?.let { recentConnectorData ->
                    FirmwareUpdateHelper.getUpdatePairForDescriptorId(recentConnectorData.descriptorId())?.let {
                        setState {
                            // Storing descriptorId with the pair lets onMachineChange skip later
                            // calls for the same descriptor.
                            copy(
                                firmware = Success(it),
                                descriptorId = recentConnectorData.descriptorId()
                            )
                        }
                    }
                }
            }
        }

}
