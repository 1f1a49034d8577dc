/*
 * Pairs one product assignment with its machine profile (null when no profile matched) and the
 * total runtime recorded for that machine.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import com.zenrarix.app.module.connect.data.ProductAssignment
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

data class MachineAssignmentInfo(
    val machine: MachinesMachineProfile?,
    val machineRuntime: Int,
    val productAssignment: ProductAssignment
)
