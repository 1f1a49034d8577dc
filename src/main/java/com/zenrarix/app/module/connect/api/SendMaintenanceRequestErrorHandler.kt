/*
 * Adapts a two-argument result callback into an exception handler that reports the exception with
 * a null result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

class SendMaintenanceRequestErrorHandler(private val callback: (String?, ApiException?) -> Unit):
    (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
        callback(null, exception)
    }
}
