/*
 * Posts header and payload as multipart fields to the v2 packet endpoint and passes the response
 * text to the callback.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.request.post
import kotlinx.coroutines.launch

private class PacketV2PostBlock(
    private val api: ZenrarixConnectApiClient,
    private val header: String,
    private val payload: String,
    private val callback: (String?, String?) -> Unit
) {
    suspend operator fun invoke() {
        val result = api.client.post<String>("${api.endpoint}/api/v2/packet") {
            body = MultiPartContent.build {
                append("header", header)
                append("payload", payload)
            }
        }

        // The callback runs in a new coroutine on the main dispatcher scope, with a null error
        // argument.
        api.localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
