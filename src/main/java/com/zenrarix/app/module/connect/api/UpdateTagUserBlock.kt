/*
 * Sends a PUT for one user tag with the serialized request as its body, then hands the decoded Tag
 * to the callback on the client's local main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.request.put
import kotlinx.coroutines.launch

internal class UpdateTagUserBlock(
    private val client: com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient,
    private val tagId: String,
    private val request: com.zenrarix.app.module.connect.data.UpdateTagRequest,
    private val callback: (com.zenrarix.app.module.connect.data.Tag?, com.zenrarix.app.module.connect.ApiException?) -> Unit,
) {
    suspend operator fun invoke() {
        val result: com.zenrarix.app.module.connect.data.Tag = client.client.put(
            client.endpoint + "/api/v2/tenant/customer/tags/user/$tagId",
        ) {
            body = client.serializerKotlin.write(request)
        }

        // Launched rather than called inline, so invoke returns without waiting; an exception
        // thrown by put leaves invoke before this line and never reaches the callback.
        client.localMainDispatcher.launch { callback(result, null) }
    }
}
