/*
 * Adapts an error-only handler onto the two-argument delete callback, passing null as the result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class DeleteWorkAssignmentErrorHandler(
    private val callback: (String?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
