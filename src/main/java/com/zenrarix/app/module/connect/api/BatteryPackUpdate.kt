/*
 * Sends one battery pack's update as a PUT to the tenant customer batterypacks endpoint and passes
 * the decoded BatteryPackProfile to a callback. As a suspend function object it must be invoked
 * from a coroutine, and the callback runs in a coroutine launched on the client's
 * localMainDispatcher scope.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.app.module.connect.data.UpdateBatteryPackRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

class BatteryPackUpdate constructor(
    private val apiClient: ZenrarixConnectApiClient,
    private val batteryPackId: String,
    private val request: UpdateBatteryPackRequest,
    private val callback: (BatteryPackProfile?, ApiException?) -> Unit,
): suspend () -> Unit {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override suspend operator fun invoke() {
        val getOperation =
            "${apiClient.endpoint}/api/v2/tenant/customer/batterypacks/$batteryPackId"

        val httpStatement = HttpStatement(HttpRequestBuilder().apply {
            url("http", "localhost", 0, "/")
            // takeFrom parses the full endpoint URL, replacing the scheme, host, port and path set
            // by url just above.
            this.url.takeFrom(getOperation)
            method = HttpMethod.Put
            body = EmptyContent
            body = apiClient.serializerKotlin.write(request)
        }, apiClient.client)
        // Executes the request, reads the body and completes the response
        val result = httpStatement.receive<BatteryPackProfile>()
        // This line is reached only after receive succeeds, so the error argument is always null;
        // exceptions from receive propagate out of invoke.
        apiClient.localMainDispatcher.launch {
            callback.invoke(result, null)
        }
    }
}
