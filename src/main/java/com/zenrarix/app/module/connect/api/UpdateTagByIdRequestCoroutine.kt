/*
 * Sends a tag update by PUT as a suspend function and passes the decoded Tag to the callback. The
 * callback then runs in a coroutine launched on the client's localMainDispatcher scope, always
 * with a null error. Failures from the request propagate out of invoke, so errors never reach the
 * callback here.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag
import com.zenrarix.app.module.connect.data.UpdateTagRequest
import io.ktor.client.request.put
import kotlinx.coroutines.launch

//UpdateTagById Coroutine
internal class UpdateTagByIdRequestCoroutine (
    private val apiClient: ZenrarixConnectApiClient,
    private val tagId: String,
    private val request: UpdateTagRequest,
    private val callback: (Tag?, ApiException?) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        val httpClient = this.apiClient.client
        val urlString = "${this.apiClient.endpoint}/api/v2/tenant/customer/tags/product/${tagId}"
        // The declared result type Tag is what makes the client decode the response body into a
        // Tag.
        val result: Tag = httpClient.put(urlString) {
            body = this@UpdateTagByIdRequestCoroutine.apiClient.serializerKotlin.write(request)
        }
        this.apiClient.localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
