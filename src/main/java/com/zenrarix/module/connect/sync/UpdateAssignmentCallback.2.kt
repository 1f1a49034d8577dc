package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

/**
 * Receives a throwable it does not read, then sends the stored assignment to the backend. A null
 * version goes to the create endpoint; any other version updates the assignment by its id.
 */
internal class UpdateAssignmentCallback(
    val handler:ZuehlkeDataHandler,
    val dbAssignment: WorkAssignmentsWorkAssignment,
    private val copy: WorkAssignmentsWorkAssignment,
    val finished: ((ApiException?) -> Unit)?
) : ( Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {

        if (dbAssignment.version == null) {

            handler.zenrarixConnectApiClient.workAssignmentsV2_CreateWorkAssignmentByrequest(
                dbAssignment.toUnmanaged().toCreateRequest(),
                UpdateAssignmentCreateCallback(
                    this
                )
            )
        }
        else {
            // Machine assignments without a version get their id cleared before the update is sent
            val assignment =
                dbAssignment.toUnmanaged().apply { assignedMachines.filter { it.version == null }.forEach { it.id = null } }
            // Serialising to JSON and back converts the unmanaged assignment into the API's
            // WorkAssignment type.
            val workAssignment = transformGson.fromJson(
                transformGson.toJson(assignment),
                WorkAssignment::class.java
            )
            handler.zenrarixConnectApiClient.workAssignmentsV2_UpdateWorkAssignmentByassignmentIdassignment(dbAssignment.id, workAssignment, UpdateAssignmentResultCallback(this))
        }
    }
}
