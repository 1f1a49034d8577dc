/*
 * Applies a successful add: marks the action's customReferenceId as uploaded, then writes the
 * server's profile, already converted to the local model, into MachineCollection.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class AddMachineSuccess(private val action: AddMachineAction) : (MachinesMachineProfile) -> Unit {

    override fun invoke(machine: MachinesMachineProfile) {

        action.handler.uploadComplete(action.dbMachine.customReferenceId)

        MachineCollection.updateMachine(
                machine
        )
    }
}
