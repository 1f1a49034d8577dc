/*
 * Turns a two-argument delete-machine callback into a one-argument error handler that passes null
 * data.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class DeleteMachineErrorCallback(
    private val callback: (data: String?, error: ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(apiException: ApiException) {
        callback(null, apiException)
    }
}
