/*
 * Adapts an ApiException-only failure handler to a work assignment callback, passing null for the
 * assignment.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

private class CreateWorkAssignmentErrorHandler(
    private val callback: (WorkAssignment?, ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
