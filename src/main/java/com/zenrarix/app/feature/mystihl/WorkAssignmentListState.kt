/*
 * Holds the work assignments grouped for the list screen and an expanded flag per status value,
 * with every status starting collapsed.
 */
package com.zenrarix.app.feature.mystihl

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus

data class WorkAssignmentListState(
        val assignments: List<WorkAssignmentExpandable> = emptyList(),
        val expansionState: Map<String, Boolean> = WorkAssignmentsWorkAssignmentStatus.StatusEnum.values()
                .map { it.value to false }.toMap()
) : MvRxState
