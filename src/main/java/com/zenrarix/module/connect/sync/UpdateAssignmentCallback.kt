package com.zenrarix.module.connect.sync

import android.content.Context
import android.widget.Toast

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection

import de.zenrarix.module.shared.Shared

/**
 * The error path clears the upload under copy's reference id; the success path uses
 * dbAssignment's.
 */
internal class UpdateAssignmentCallback(private val action: UpdateAssignmentAction) : (WorkAssignment?, ApiException?) -> Unit {

    override fun invoke(assignment: WorkAssignment?, error: ApiException?) {

        if (error != null) {

            action.handler.uploadComplete(action.copy.customReferenceId)

            // finished receives the error on failure and null on success, so null means success.
            action.finished?.invoke(error)

            // The toast comes after finished has already been told of the failure.
            Toast.makeText(Shared.contextRef.get() as Context, R.string.network_error, Toast.LENGTH_LONG).show()

        } else if (assignment != null) {

            action.handler.uploadComplete(action.dbAssignment.customReferenceId)

            WorkAssignmentCollection.updateAssignment(assignment)

            action.finished?.invoke(null)
        }
    }
}
