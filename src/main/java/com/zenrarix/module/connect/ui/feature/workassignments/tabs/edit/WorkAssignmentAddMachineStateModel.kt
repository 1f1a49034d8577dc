/*
 * Holds the add-machine screen state for a work assignment: the full machine list, the machines
 * already picked, and a switch flag, with each change published as a new state copy through
 * setState.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel

class WorkAssignmentAddMachineStateModel(initialState: WorkassignmentAddMachineState) :
    ZenrarixMvrxViewModel<WorkassignmentAddMachineState>(initialState) {

    fun setMachines(machines: List<MachinesMachineProfile>) = setState { copy(allMachines = machines) }

    fun addActiveMachine(machine: MachinesMachineProfile) = setState {
        // Copying first leaves the previous state's list untouched. Adding the same machine twice
        // gives two entries.
        val newmachines = allreadyAssignedMachines.toMutableList()
        newmachines.add(machine)
        copy(allreadyAssignedMachines = newmachines)
    }

    fun removeActiveMachine(machine: MachinesMachineProfile) = setState {
        val newmachines = allreadyAssignedMachines.toMutableList()
        // Drops only the first equal entry, and does nothing if the machine is absent.
        newmachines.remove(machine)
        copy(allreadyAssignedMachines = newmachines)
    }

    fun setActiveChanged(checked: Boolean) = setState { copy(switchActive = checked) }

    fun clearActiveMachines() = setState { copy(allreadyAssignedMachines = emptyList()) }
}
