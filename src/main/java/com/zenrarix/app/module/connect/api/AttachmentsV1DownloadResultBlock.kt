/*
 * Reports a successful download by passing the URI and a null error to the task's callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.AttachmentUri

internal class AttachmentsV1DownloadResultBlock(
    private val task: AttachmentsV1DownloadTask,
    private val uri: AttachmentUri,
) {

    suspend fun invoke() {
        task.callback(uri, null)
    }
}
