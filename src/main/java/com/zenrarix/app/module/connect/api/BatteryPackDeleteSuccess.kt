/*
 * Reports a successful delete by passing the result string to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal suspend fun batteryPackDeleteSuccess(
    callback: (result: String?, error: ApiException?) -> Unit,
    result: String
) {
    callback(result, null)
}
