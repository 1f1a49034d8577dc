/*
 * Wraps an already fetched ApiVersions value; each invoke passes it to the callback with a null
 * error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ApiVersions

internal class GetApiVersionsResultLambda(
    private val callback: (ApiVersions?, ApiException?) -> Unit,
    private val result: ApiVersions
) {

    suspend operator fun invoke() {
        callback(result, null)
    }
}
