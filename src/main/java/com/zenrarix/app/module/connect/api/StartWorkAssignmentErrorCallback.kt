/*
 * Adapts an error-only callback to the two-argument assignment callback, forwarding the exception
 * with a null assignment.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

private class StartWorkAssignmentErrorCallback(private val callback: (WorkAssignment?, ApiException?) -> Unit) : (ApiException)
        -> Unit {
    override fun invoke(exception: ApiException) {
        callback(null, exception)
    }
}
