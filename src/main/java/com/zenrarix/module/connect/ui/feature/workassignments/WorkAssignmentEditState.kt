/*
 * MvRx state for editing one work assignment, plus a map of files keyed by string.
 */
package com.zenrarix.module.connect.ui.feature.workassignments

import com.airbnb.mvrx.MvRxState
import com.zenrarix.app.module.connect.data.WorkAssignment
import java.io.File
import java.util.UUID

/**
 * Each default-built state draws a fresh random UUID string as the assignment id.
 */
data class WorkAssignmentEditState(
    val assignment: WorkAssignment = WorkAssignment(
        UUID.randomUUID().toString(), null, "", null, null, null, null, null, null, null, null, null, null,
        emptyList(), null, emptyList(), emptyList()
    ),
    val fileCache: Map<String, File> = mapOf()
) : MvRxState
