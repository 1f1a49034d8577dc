/*
 * Adapts the list callback to an error-only handler, so each reported error arrives with a null
 * list.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

internal class WorkAssignmentsErrorHandler(
    private val callback: (List<WorkAssignment>?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
