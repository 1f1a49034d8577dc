/*
 * Uploads attachment metadata and a file's bytes to the attachments endpoint as one multipart
 * POST, then passes the decoded metadata to the callback on the client's main dispatcher. If the
 * post throws, the exception leaves `do` and the callback is never invoked from here.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import io.ktor.client.request.post
import io.ktor.http.ContentType
import kotlinx.coroutines.launch

internal class AttachmentsV1CreateAttachmentTask(
    private val client: ZenrarixConnectApiClient,
    private val metadata: AttachmentMetadata,
    private val file: ByteArray,
    val callback: (metadata: AttachmentMetadata?, error: ApiException?) -> Unit,
) {

    @Suppress("FunctionName")
    suspend fun `do`() {
        val localVariableClient = client.client

        val localVariableUrl = (client.endpoint) + "/api/v2/attachments"

        val localVarResponse = localVariableClient.post<AttachmentMetadata>(localVariableUrl) {
            val localVariableJson = metadata.toJson()
            // Multipart body: the metadata as JSON followed by the image bytes
            body = MultiPartContent.build {
                add("metadata", localVariableJson.length, localVariableJson, ContentType.Application.Json, "blubb")
                add("file", file.size, file, filename = "imow.jpg")
            }
        }

        // `launch` returns without waiting, so `do` can finish before the callback runs; the
        // callback's error argument is always null on this path.
        client.localMainDispatcher.launch {
            callback(localVarResponse, null)
        }
    }
}
