/*
 * Deletes one customer machine by its id with an HTTP DELETE and hands the response body, read as
 * text, to a callback on the client's main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.request.delete
import io.ktor.http.takeFrom

import kotlinx.coroutines.launch

internal class ZenrarixConnectApiClientMachinesV2DeleteMachineBymachineId2(
    private val client: ZenrarixConnectApiClient,
    private val machineId: kotlin.String,
    private val callback: (
        kotlin.String?,
        com.zenrarix.app.module.connect.ApiException?,
    ) -> kotlin.Unit,
) {
    suspend fun invoke() {
        val responseBody = client.client.delete<kotlin.String> {
            // The path is built by string templating, so machineId goes in as given; for example,
            // id 42 gives .../customer/machines/42.
            this.url.takeFrom("${client.endpoint}/api/v2/tenant/customer/machines/${machineId}")
        }
        // The callback runs in a new coroutine, so invoke returns without waiting for it; the
        // error argument is always null here, and if delete throws, the callback is never reached.
        client.localMainDispatcher.launch {
            callback(responseBody, null)
        }
    }
}
