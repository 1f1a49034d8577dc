/*
 * MvRx state for the devices tab, holding its arguments and the machine assignment rows.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import com.airbnb.mvrx.MvRxState

data class WorkAssignmentDevicesState(
    val args: WorkAssignmentDevicesArgs = WorkAssignmentDevicesArgs(),
    val assignments: List<MachineAssignmentInfo> = listOf()
) : MvRxState {

    /**
     * Lets MvRx build the initial state from the arguments alone, starting with no rows.
     */
    constructor(args: WorkAssignmentDevicesArgs) : this(args, emptyList())
}
