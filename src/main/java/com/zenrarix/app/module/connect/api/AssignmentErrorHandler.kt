/*
 * Adapts a two-argument assignment callback into a one-argument exception handler that reports
 * each ApiException with a null result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

internal class AssignmentErrorHandler(private val callback: (result: WorkAssignment?, error: ApiException?) -> Unit) : (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
        callback(null, exception)
    }
}
