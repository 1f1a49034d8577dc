/*
 * Wraps a firmware info callback as a handler taking only the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.FirmwareUpdateInfo

class FirmwareVersionErrorHandler(
    private val callback: (FirmwareUpdateInfo?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        // Null info marks the failure.
        callback(null, it)
    }
}
