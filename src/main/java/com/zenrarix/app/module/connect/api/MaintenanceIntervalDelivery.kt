/*
 * Hands a MaintenanceInterval that has already been obtained to a result-or-error callback, with a
 * null error. It is the success half of the pair with MaintenanceIntervalErrorLambda.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceInterval

/**
 * Delivers the result of ZenrarixConnectApiClient.maintenanceV2_CreateMaintenanceIntervalByproductIdinterval.
 */
internal class MaintenanceIntervalDelivery(
    private val callback: (result: MaintenanceInterval?, error: ApiException?) -> Unit,
    private val result: MaintenanceInterval
) {
    fun deliver() {
        callback(result, null)
    }
}
