/*
 * Posts a maintenance request with the client's serializer writing the body, then passes the
 * response text to the callback with a null error, launched on the client's main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import kotlinx.coroutines.launch

internal class SendMaintenanceRequestCoroutine(
    private val client: ZenrarixConnectApiClient,
    private val httpClient: HttpClient,
    private val request: MaintenanceRequest,
    private val callback: (String?, ApiException?) -> Unit
) {
    suspend operator fun invoke() {
        // The callback is launched only after this suspending post returns; if the post throws,
        // the exception leaves invoke and the callback is never called.
        val text = httpClient.post<String>(client.endpoint + "/api/v2/tenant/customer/mail/maintenance") {
            body = client.serializerKotlin.write(request)
        }

        // Hand the response text to the callback on the main dispatcher
        client.localMainDispatcher.launch {
            callback(text, null)
        }
    }
}
