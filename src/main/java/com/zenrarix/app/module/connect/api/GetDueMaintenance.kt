/*
 * Fetches the maintenance plan from the v2 maintenance endpoint with optional paging and ordering
 * query parameters, then hands it to the callback from a coroutine launched on
 * localMainDispatcher. The error argument is null here, and any exception from the request
 * propagates to the caller without reaching the callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan

import io.ktor.client.HttpClient
import io.ktor.client.request.get

import kotlinx.coroutines.launch

/**
 * Fetches the due maintenance plan and hands it to [callback] on the client's main dispatcher scope.
 */
internal suspend fun ZenrarixConnectApiClient.getDueMaintenance(
    client: HttpClient,
    skip: Int?,
    top: Int?,
    orderBy: String?,
    order: String?,
    callback: (MaintenancePlan?, ApiException?) -> Unit,
) {
    val plan = client.get<MaintenancePlan>(endpoint + "/api/v2/maintenance") {
        url {
            // A null argument leaves its parameter out of the URL instead of sending an empty
            // value.
            skip?.let { parameters.append("skip", it.toString()) }
            top?.let { parameters.append("top", it.toString()) }
            orderBy?.let { parameters.append("orderBy", it) }
            order?.let { parameters.append("order", it) }
        }
    }
    localMainDispatcher.launch {
        callback(plan, null)
    }
}
