/*
 * Bridges an attachment upload's API result to the sync model. An error is passed on with null
 * metadata. Otherwise the metadata is converted by a JSON round trip and passed on with no error.
 * If both are null, finished is not called.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

class UploadPhotoCallback(val finished : (AttachmentsAttachmentMetadata?, ApiException?) -> Unit) : (AttachmentMetadata?, ApiException?) -> Unit{
    override fun invoke(metadata: AttachmentMetadata?, error: ApiException?) {
        error?.apply{
            finished(null, this)
        }?: metadata?.apply{
            val gson = transformGson
            finished(gson.fromJson(gson.toJson(this), AttachmentsAttachmentMetadata::class.java), null)
        }
    }
}
