/*
 * Deletes one attachment metadata object from the default Realm inside its own transaction,
 * wrapped in trackOpen and trackingClose.
 */
package com.zenrarix.module.connect.sync.collections

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

object AttachmentCollection {

    fun deleteAttachment(dbAttachment: AttachmentsAttachmentMetadata) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()
        dbAttachment.deleteFromRealm()
        realm.commitTransaction()
        realm.trackingClose()
    }
}
