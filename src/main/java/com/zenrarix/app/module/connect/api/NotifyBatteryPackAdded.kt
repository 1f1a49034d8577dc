/*
 * Reports a successful battery pack result by passing the profile to the callback with no error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile

private suspend fun notifyBatteryPackAdded(
        callback: (BatteryPackProfile?, ApiException?) -> Unit,
        result: BatteryPackProfile
    ) {
        callback(result, null)
    }
