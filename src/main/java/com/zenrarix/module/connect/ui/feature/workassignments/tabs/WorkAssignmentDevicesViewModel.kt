/*
 * Builds the devices tab rows and toggles them. updateMachines looks up each assigned product's
 * machine profile in the default Realm, totals its runtimes and replaces the whole row list.
 * setMachineActive swaps one row for a copy with a new active flag, matched by product id, so the
 * list must be filled first.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import de.zenrarix.module.shared.classes.trackOpen
import io.realm.Realm

class WorkAssignmentDevicesViewModel(initialState: WorkAssignmentDevicesState) :
    ZenrarixMvrxViewModel<WorkAssignmentDevicesState>(initialState) {

    fun updateMachines(assignment: WorkAssignment) {
        Realm.getDefaultInstance().use { realm ->
            realm.trackOpen()
            // A null assignedProducts list leaves machines null, which becomes an empty row list
            // below.
            val machines = assignment.assignedProducts?.map {
                val machine =
                    realm.where(MachinesMachineProfile::class.java).equalTo("id", it.product.id)
                        .findFirst()?.toUnmanaged()
                // Runtimes match on the found profile's id, so with no profile only entries with a
                // null product id count; runtimes 30, 15 and null give 45.
                val machineRuntime = assignment.status?.runtimes?.filter {
                    it.product?.id == machine?.id
                }?.sumBy {
                    it.runtime?.toInt() ?: 0
                }
                MachineAssignmentInfo(machine, machineRuntime ?: 0, it)
            }
            setState {
                copy(
                    assignments = machines ?: listOf()
                )
            }
        }
    }

    /**
     * The updated row is built outside setState and returned, so the caller gets it directly.
     */
    fun setMachineActive(assignmentInfo: MachineAssignmentInfo, active: Boolean): MachineAssignmentInfo {
        val info =
            assignmentInfo.copy(productAssignment = assignmentInfo.productAssignment.copy(isActive = active))
        setState {
            // Replace the first entry for the same product; throws if there is none
            val newAssignments = assignments.toMutableList()
            val old = newAssignments.first { it.productAssignment.product.id == assignmentInfo.productAssignment.product.id }
            newAssignments[newAssignments.indexOf(old)] = info
            copy(
                assignments = newAssignments
            )
        }
        return info
    }

}
