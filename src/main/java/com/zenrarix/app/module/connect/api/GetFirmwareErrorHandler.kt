/*
 * Adapts a callback that takes both a result and an error into an error-only function, so failures
 * arrive with a null byte array.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class GetFirmwareErrorHandler(private val callback: (ByteArray?, ApiException?) -> Unit) :
    (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        callback.invoke(null, error)
    }


}
