/*
 * Sends a locally changed work assignment to the server, creating it when it has no version and
 * updating it by id otherwise. Create replies go to UpdateAssignmentCreateCallback, which marks
 * the upload complete, stores the returned assignment or reports the error, and then calls
 * finished; update replies go to UpdateAssignmentResultCallback.
 */
package com.zenrarix.module.connect.sync

import android.content.Context
import android.widget.Toast

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection

import de.zenrarix.module.shared.Shared
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

internal class UpdateAssignmentCreateCallback(private val action: UpdateAssignmentCallback) : (WorkAssignment?, ApiException?) -> Unit {

    override fun invoke(assignment: WorkAssignment?, error: ApiException?) {

        // On error the upload is marked complete with the copy's customReferenceId, and the error
        // reaches finished before the toast is shown.
        if (error != null) {

            action.handler.uploadComplete(action.copy.customReferenceId)

            action.finished?.invoke(error)

            Toast.makeText(Shared.contextRef.get() as Context, R.string.network_error, Toast.LENGTH_LONG).show()

        } else if (assignment != null) {

            action.handler.uploadComplete(action.dbAssignment.customReferenceId)

            // The returned assignment is stored as received, without the JSON conversion that the
            // start and stop callbacks use.
            WorkAssignmentCollection.updateAssignment(assignment)

            action.finished?.invoke(null)
        }
    }
}

internal class UpdateAssignmentCallback(
    val handler:ZuehlkeDataHandler,
    val dbAssignment: WorkAssignmentsWorkAssignment,
    val copy: WorkAssignmentsWorkAssignment,
    val finished: ((ApiException?) -> Unit)?
) : ( Throwable?) -> Unit {

    /**
     * The throwable is not read; only the version decides between create and update.
     */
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
            // The unmanaged copy is converted to the API model through a JSON round trip before it
            // is sent.
            val workAssignment = transformGson.fromJson(
                transformGson.toJson(assignment),
                WorkAssignment::class.java
            )
            handler.zenrarixConnectApiClient.workAssignmentsV2_UpdateWorkAssignmentByassignmentIdassignment(dbAssignment.id, workAssignment, UpdateAssignmentResultCallback(this))
        }
    }
}
