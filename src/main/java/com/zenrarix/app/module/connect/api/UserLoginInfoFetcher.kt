/*
 * Fetches user login info from the client's endpoint, stores its regional routing URL on the
 * shared api client, then hands the result to the callback on the main dispatcher; a failing get
 * throws out of fetch, so the callback's error is always null here.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserLoginInfo

import io.ktor.client.HttpClient
import io.ktor.client.request.get

import kotlinx.coroutines.launch

private class UserLoginInfoFetcher(
    private val apiClient: ZenrarixConnectApiClient,
    private val client: HttpClient,
    private val callback: (UserLoginInfo?, ApiException?) -> Unit
) {

    suspend fun fetch() {
        val response = client
            .get<UserLoginInfo>("${apiClient.endpoint}/api/v2/user/info")

        // Set to null when the response has no regionInfo.
        apiClient.regionalRoutingEndpoint = response.regionInfo?.url
        apiClient.localMainDispatcher.launch { callback(response, null) }
    }

}
