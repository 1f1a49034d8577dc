/*
 * Posts a username change request to the API endpoint and delivers the raw response text to a
 * callback through the client's main-dispatcher scope.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ChangeUsernameRequest
import io.ktor.client.request.post
import kotlinx.coroutines.launch

private class RequestChangeUsernameByRequestLambda(
    private val apiClient: ZenrarixConnectApiClient,
    private val request: ChangeUsernameRequest,
    private val callback: (String?, ApiException?) -> Unit
) {
    suspend operator fun invoke() {
        val client = apiClient.client
        val url = apiClient.endpoint + "/api/v2/user/username/change"
        // Posts the serialized request and reads the whole response as text
        val responseBody = client.post<String>(url) {
            body = apiClient.serializerKotlin.write(request)
        }
        // The callback runs in a coroutine launched on that scope with a null error; a failed post
        // throws out of invoke without calling it.
        apiClient.localMainDispatcher.launch {
            callback(responseBody, null)
        }
    }
}
