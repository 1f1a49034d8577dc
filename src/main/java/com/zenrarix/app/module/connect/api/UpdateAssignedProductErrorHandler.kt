/*
 * Adapts a two-argument result callback into a single-argument error handler, passing each
 * ApiException along with a null WorkAssignment.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

private class UpdateAssignedProductErrorHandler (
    private val callback: (result: WorkAssignment?, exception: ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        callback(null, exception)
    }
}
