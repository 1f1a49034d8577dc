/*
 * Passes a successful maintenance request result to the callback, with no error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

fun notifySendMaintenanceRequestResult(callback: (String?, ApiException?) -> Unit, result: String) {
    callback(result, null)
}
