/*
 * Reports a created work assignment to the callback as a success, with no error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

private suspend fun notifyWorkAssignmentCreated(
    callback: (WorkAssignment?, ApiException?) -> Unit,
    result: WorkAssignment
) {
    callback(result, null)
}
