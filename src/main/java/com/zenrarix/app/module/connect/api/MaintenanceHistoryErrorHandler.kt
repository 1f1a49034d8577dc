package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

/**
 * Adapts a list callback into a function that only reports errors: invoking it passes a null list
 * along with the exception.
 */
private class MaintenanceHistoryErrorHandler(
    private val callback: (List<MaintenanceHistoryItem>?, ApiException?) -> Unit,
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
