/*
 * Keeps a result list and its callback together so deliver can report success later, with the
 * error argument set to null.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

private class MaintenanceHistoryDelivery(
    private val callback: (List<MaintenanceHistoryItem>?, ApiException?) -> Unit,
    private val listResult: List<MaintenanceHistoryItem>,
) {
    fun deliver() {
        callback(listResult, null)
    }
}
