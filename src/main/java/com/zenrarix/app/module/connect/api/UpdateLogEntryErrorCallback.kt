/*
 * Adapts a result-or-error callback into a one-argument error handler, so each ApiException is
 * delivered with a null result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UpdateLogEntry

@Suppress("ClassName")
private class UpdateLogEntryErrorCallback(private val callback: (UpdateLogEntry?, ApiException?) -> Unit) :
    (ApiException) -> Unit {
    override fun invoke(error: ApiException) = callback(null, error)
}
