/*
 * Adapts the shared two-argument callback into an ApiException handler, passing a null plan
 * alongside the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan

internal class GetDueMaintenanceErrorHandler(
    private val callback: (result: MaintenancePlan?, error: ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) = callback(null, it)
}
