/*
 * Handles the result of one attachment upload. On success it deletes the local file, swaps the
 * local attachment for the server's metadata in its list inside a Realm transaction, and reports
 * completion once the shared check finds no pending upload. On failure it passes the error on.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm
import java.io.File

class PhotoUploadResultHandler(val localAttachment : AttachmentsAttachmentMetadata,
                               val attachments : MutableList<AttachmentsAttachmentMetadata>,
                               handler : ZuehlkeDataHandler,
                               val needsImageUpload : () -> Boolean,
                               val finished: (Throwable?) -> Unit) : (AttachmentsAttachmentMetadata?, Throwable?) -> Unit{
    override fun invoke(metadata: AttachmentsAttachmentMetadata?, error: Throwable?) {
        metadata?.apply {
            localAttachment.fileUrl?.apply {
                File(this).delete()
            }

            val realm = Realm.getDefaultInstance()
            realm.trackOpen()

            realm.beginTransaction()
            realm.where(AttachmentsAttachmentMetadata::class.java)
                    .equalTo("id", localAttachment.id)
                    .findFirst()?.deleteFromRealm()
            // Deleting the stored row invalidates a managed localAttachment, so it is only removed
            // from the list by hand while it is still valid.
            if (localAttachment.isValid) {
                attachments.remove(localAttachment)
            }
            attachments.add(this)
            realm.commitTransaction()
            realm.trackingClose()

            if (!needsImageUpload()) {
                finished(null)
            }
        }

        // Each failed upload reports its own error, so finished can run once per failure.
        error?.apply {
            finished(this)
        }
    }
}
