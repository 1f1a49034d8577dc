/*
 * Forwards a successful UpdateLogEntry to a result-or-error callback, passing null as the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UpdateLogEntry

private fun deliverUpdateLogEntry(callback: (UpdateLogEntry?, ApiException?) -> Unit, result: UpdateLogEntry) =
    callback(result, null)
