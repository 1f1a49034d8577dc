/*
 * Reports whether any attachment in any of the lists has no server version yet while its local
 * file exists, which means an upload is still pending.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import java.io.File

class NeedsImageUploadCheck(val attachmentsList : List<MutableList<AttachmentsAttachmentMetadata>>) : () -> Boolean{
    override fun invoke() =
        attachmentsList.any {
            it.any {
                it.version == null && if (it.fileUrl != null) {
                    File(it.fileUrl).exists()
                } else false
            }
        }
}
