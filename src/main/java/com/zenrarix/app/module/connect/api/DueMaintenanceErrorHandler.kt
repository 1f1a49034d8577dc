/*
 * Adapts a failure into the shared result callback, reporting the ApiException with a null
 * MaintenancePlan so callers handle both outcomes in one place.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan

internal class DueMaintenanceErrorHandler(

    private val callback : (result: MaintenancePlan?, error: ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
