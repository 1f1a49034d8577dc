/*
 * Sends a password change request as an HTTP PUT and passes the response body, read as a String,
 * to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ChangePasswordRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.put
import kotlinx.coroutines.launch

class ZenrarixConnectApiClient(
    val endpoint: String,
    private val client: HttpClient
) : ApiClientBase() {

    private suspend fun userV2_ChangePasswordByrequest(
        request: ChangePasswordRequest,
        callback: (kotlin.String?, ApiException?) -> Unit
    ) {
        // The endpoint is joined to the path by plain concatenation, so an endpoint ending in "/"
        // produces a double slash.
        val result = client.put<kotlin.String>(endpoint + "/api/v2/user/password") {
            body = serializerKotlin.write(request)
        }
        // The callback is delivered on the main dispatcher
        localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
