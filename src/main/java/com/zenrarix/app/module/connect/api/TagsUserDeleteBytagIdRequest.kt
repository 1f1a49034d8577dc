/*
 * Sends a DELETE for one user tag to the outer client's endpoint, then hands the response text and
 * a null error to the callback, launched on the outer main-dispatcher scope.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.request.delete
import kotlinx.coroutines.launch

internal class TagsUserDeleteBytagIdRequest(
    private val outer: ZenrarixConnectApiClient,
    private val tagId: kotlin.String,
    private val callback: (Any?, Any?) -> Unit,
) {
    suspend fun invokeSuspend() {
        val client = outer.client
        val requestUrl = outer.endpoint + "/api/v2/tenant/customer/tags/user/" + tagId
        // If the request throws, invokeSuspend exits before any callback is launched.
        val responseData: kotlin.String = client.delete(requestUrl) {
        }
        // Deliver the result on the main-thread scope
        outer.localMainDispatcher.launch { callback(responseData, null) }
    }
}
