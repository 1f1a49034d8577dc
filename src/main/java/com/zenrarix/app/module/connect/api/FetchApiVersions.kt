/*
 * Fetches the supported API versions, records whether version 2 is deprecated, then reports the
 * result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ApiVersions
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.fetchApiVersions(
    client: HttpClient,
    callback: (ApiVersions?, ApiException?) -> Unit,
) {
    val result = client.get<ApiVersions>("$endpoint/api/apiversions")
    // A missing list or a missing version 2 entry yields false.
    apiDeprecated = result.supportedApiVersions
        ?.find { it.version == "2" }?.isDeprecated == true
    // The callback runs on localMainDispatcher, only after apiDeprecated is set.
    localMainDispatcher.launch {
        callback(result, null)
    }
}
