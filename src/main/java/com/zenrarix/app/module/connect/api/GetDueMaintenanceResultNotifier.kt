/*
 * Reports a successful MaintenancePlan to the shared callback with a null error, synchronously in
 * the calling context.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan

internal fun notifyDueMaintenance(
    callback: (result: MaintenancePlan?, error: ApiException?) -> Unit,
    result: MaintenancePlan
) {
        callback.invoke(result, null)
}
