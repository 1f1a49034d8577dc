/*
 * Wraps a URI result callback as an error handler that forwards the exception together with a null
 * URI.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentUri

internal class AttachmentsV1DownloadCallback(
    private val callback: ((uri: AttachmentUri?, error: ApiException?) -> Unit)
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
