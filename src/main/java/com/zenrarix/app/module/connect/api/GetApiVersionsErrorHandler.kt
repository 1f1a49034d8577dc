/*
 * Adapts a two-argument result callback into an error-only handler that reports each failure with
 * a null ApiVersions result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ApiVersions

internal class GetApiVersionsErrorHandler(
    private val callback: (ApiVersions?, ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
