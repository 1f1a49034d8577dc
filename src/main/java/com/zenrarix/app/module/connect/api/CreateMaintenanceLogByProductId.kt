/*
 * Posts a maintenance log entry to the product's history endpoint, then hands the server's
 * returned MaintenanceLog to the callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceLog

import io.ktor.client.request.request
import io.ktor.http.HttpMethod

import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.createMaintenanceLogByProductId(
    productId: String,
    logEntry: MaintenanceLog,
    callback: (logEntry: MaintenanceLog?, error: ApiException?) -> Unit
) {
    // The request suspends until the response decodes as MaintenanceLog; the callback then runs in
    // a coroutine launched from localMainDispatcher, with a null error.
    client.request<MaintenanceLog>("${endpoint}/api/v2/maintenance/${productId}/history") {
        method = HttpMethod.Post
        body = serializerKotlin.write(logEntry)
    }.also { localMainDispatcher.launch { callback(it, null) } }
}
