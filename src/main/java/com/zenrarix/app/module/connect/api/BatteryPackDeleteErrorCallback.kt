/*
 * Adapts the two-argument delete callback to an error-only handler by passing a null result with
 * the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class BatteryPackDeleteErrorCallback(
    private val callback: (result: String?, error: ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) = callback(null, error)
}
