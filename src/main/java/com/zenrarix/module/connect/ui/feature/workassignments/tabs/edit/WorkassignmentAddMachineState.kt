/*
 * Holds the machine lists and a switch flag as immutable state, all empty or off by default.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

data class WorkassignmentAddMachineState(
    val allMachines: List<MachinesMachineProfile> = emptyList(),
    val allreadyAssignedMachines: List<MachinesMachineProfile> = emptyList(),
    val switchActive: Boolean = false
) : MvRxState
