/*
 * Fetches a user's status as a raw string from the tenant customer users endpoint, then passes it
 * to the callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

import io.ktor.client.request.get
import io.ktor.client.request.url

import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.getUserStatusByUserName(
    userName: String,
    callback: (String?, ApiException?) -> Unit
) {
    val jsonResult = client.get<String> {
        url("$endpoint/api/v2/tenant/customer/users/${userName}")
    }
    // The callback runs in a new coroutine launched on localMainDispatcher rather than inline, so
    // it may run after this function returns.
    localMainDispatcher.launch {
        callback(jsonResult, null)
    }
}
