/*
 * Adapts a two-argument metadata callback into an error-only handler, so a failed request reports
 * null metadata with its exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentMetadata

internal class AttachmentsV1CreateAttachmentCallback(
    internal val callback: ((metadata: AttachmentMetadata?, error: ApiException?) -> Unit)
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
