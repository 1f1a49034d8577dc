/*
 * Handles the reply to starting a work assignment, storing the returned assignment in
 * WorkAssignmentCollection and calling finished on either success or error.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection

internal class StartWorkAssignmentCallback(private val finished: (() -> Unit)?) : (WorkAssignment?, ApiException?) -> Unit {
    override fun invoke(assignment: WorkAssignment?, error: ApiException?) {

        // If both arguments are null, finished is not called.
        if (error != null) {

            finished?.invoke()
        } else if (assignment != null) {

            WorkAssignmentCollection.updateAssignment (
                    transformGson.fromJson(transformGson.toJson(assignment), WorkAssignment::class.java)
            )

            finished?.invoke()
        }
    }
}
