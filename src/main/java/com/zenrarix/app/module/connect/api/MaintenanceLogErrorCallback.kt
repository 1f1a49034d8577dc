/*
 * Adapts a two-argument maintenance log callback into an error handler that reports the exception
 * with a null log.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceLog

class MaintenanceLogErrorCallback(private val callback: (MaintenanceLog?, ApiException?) -> Unit) : ((ApiException) -> Unit) {

    override fun invoke(e: ApiException) {
        callback(null, e)
    }
}
