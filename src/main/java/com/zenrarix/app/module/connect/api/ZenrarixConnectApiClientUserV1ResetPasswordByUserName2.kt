/*
 * Posts to the password reset path for one user name and reads the response body as text. That
 * text goes to the callback, with a null exception, from a coroutine on the client's main
 * dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

private class ZenrarixConnectApiClientUserV1ResetPasswordByUserName2(
    private val apiClient: ZenrarixConnectApiClient,
    private val userName: String,
    private val callback: (result: String?, exception: ApiException?) -> Unit,
) {
    suspend operator fun invoke() {
        val client = apiClient.client
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url("http", "localhost", 0, "/")
        requestBuilder.method = HttpMethod.Post
        requestBuilder.body = EmptyContent
        // Replaces the initial URL with the endpoint plus the reset path, with the user name
        // appended as is as the last segment.
        requestBuilder.url.takeFrom(apiClient.endpoint + "/api/v2/user/password/reset/" + userName)
        requestBuilder.body = ""

        val statement = HttpStatement(requestBuilder, client)
        // Executes the request, reads the body as a String and completes the response
        val result = statement.receive<String>()

        // If receive throws, this launch is never reached and the exception leaves invoke.
        apiClient.localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
