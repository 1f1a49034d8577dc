/*
 * Adapts a result-or-error callback into a one-argument ApiException handler, so it fits wherever
 * only a failure is reported.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceInterval

/**
 * Error handler of ZenrarixConnectApiClient.maintenanceV2_CreateMaintenanceIntervalByproductIdinterval.
 */
internal class MaintenanceIntervalErrorLambda(
    private val callback: (result: MaintenanceInterval?, error: ApiException?) -> Unit
) : (ApiException) -> Unit {
    /**
     * The result is always null here, so callers detect failure by the non-null error.
     */
    override fun invoke(ex: ApiException) {
        callback(null, ex)
    }
}
