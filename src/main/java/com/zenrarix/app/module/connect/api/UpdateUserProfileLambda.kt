/*
 * Sends a profile as the body of a PUT to the user endpoint, then gives the decoded UserProfile
 * reply to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserProfile

import io.ktor.client.HttpClient
import io.ktor.client.request.put

import kotlinx.coroutines.launch

internal class UpdateUserProfileLambda(
    private val api: ZenrarixConnectApiClient,
    private val profile: UserProfile,
    val callback: (UserProfile?, ApiException?) -> Unit
) {
    suspend operator fun invoke() {
        val client: HttpClient = api.client
        val fullUrl = "${api.endpoint}/api/v2/user"
        // The response is read as UserProfile and completed by the request helper
        val result: UserProfile = client.put<UserProfile>(fullUrl) {
            body = api.serializerKotlin.write(profile)
        }

        // The callback runs in a coroutine launched on this scope, so invoke may return before it
        // runs; if the put throws, the exception leaves invoke and the callback is never called.
        api.localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
