/*
 * Finishes an assignment upload for UpdateAssignmentCallback, reading its handler, dbAssignment
 * and finished members. Both outcomes first tell the handler that the upload for the assignment's
 * customReferenceId is complete. An error is then passed to finished and shown as a long
 * network-error toast. A returned assignment is stored before finished is called with null.
 */
package com.zenrarix.module.connect.sync

import android.widget.Toast
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import de.zenrarix.module.shared.Shared

internal class UpdateAssignmentResultCallback(
    private val secondLevelLambda: UpdateAssignmentCallback
) : (WorkAssignment?, ApiException?) -> Unit {


    override fun invoke(assignment: WorkAssignment?, e: ApiException?) {

        if (e != null) {

            secondLevelLambda.handler.uploadComplete(secondLevelLambda.dbAssignment.customReferenceId)

            secondLevelLambda.finished?.invoke(e)

            Toast.makeText(Shared.contextRef.get(), R.string.network_error, Toast.LENGTH_LONG).show()
        }
        else if (assignment != null) {

            secondLevelLambda.handler.uploadComplete(secondLevelLambda.dbAssignment.customReferenceId)

            WorkAssignmentCollection.updateAssignment(assignment)

            secondLevelLambda.finished?.invoke(null)

        }
    }
}
