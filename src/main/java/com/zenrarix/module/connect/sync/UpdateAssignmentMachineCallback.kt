/*
 * Completes a work assignment update. An error is logged and reported to finished with a null
 * assignment. A returned assignment is converted by a JSON round-trip, stored through
 * WorkAssignmentCollection and reported with a null error.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import de.zenrarix.module.shared.classes.Logger

internal class UpdateAssignmentMachineCallback(
    private val finished: ((WorkAssignment?, ApiException?) -> Unit)?
) : (WorkAssignment?, ApiException?) -> Unit {

    override fun invoke(assignment: WorkAssignment?, e: ApiException?) {

        if (e != null) {

            Logger.e(e)

            finished?.invoke(null, e)
        }
        else if (assignment != null) {

            WorkAssignmentCollection.updateAssignment(transformGson.fromJson(
                transformGson.toJson(assignment),
                WorkAssignment::class.java
            ))

            // finished receives the assignment as delivered, not the converted object that was
            // stored.
            finished?.invoke(assignment, null)

        }
    }
}
