/*
 * Holds a finished list until deliver passes it to the callback with a null error; each call
 * delivers again.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

internal class WorkAssignmentsResultDelivery(
    private val callback: (List<WorkAssignment>?, ApiException?) -> Unit,
    private val listResult: List<WorkAssignment>
) {
    fun deliver() {
        callback(listResult, null)
    }
}
