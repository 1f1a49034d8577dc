/*
 * Adapts an error-only handler to the two-argument callback, reporting a failed battery pack
 * request as a null profile plus the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile

private class AddBatteryPackErrorHandler(private val callback: (BatteryPackProfile?, ApiException?) -> Unit) :
        (ApiException) -> Unit {
        override fun invoke(it: ApiException) {
            callback(null, it)
        }
    }
