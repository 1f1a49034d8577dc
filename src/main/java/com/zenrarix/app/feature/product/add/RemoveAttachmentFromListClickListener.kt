/*
 * Removes an attachment from the list on tap. It always drops the attachment from the view model.
 * Outside edit mode it also finds the stored AttachmentsAttachmentMetadata whose primary key
 * equals id and deletes it through ConnectHandler's data handler.
 */
package com.zenrarix.app.feature.product.add

import android.view.View
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

class RemoveAttachmentFromListClickListener(private val id: String, private val attachment: AttachmentMetadata, private val attachments: List<*>, private val controller: ProductEditEpoxyController, private val state: ProductAddActivityIntroState) : View.OnClickListener {

    override fun onClick(v: View) {
        controller.activity.viewModel.removeAttachment(attachment)

        if(!state.args.editMode) {
            // Look up the stored attachment by its primary key and delete it
            val realm = controller.activity.realm
            val className = AttachmentsAttachmentMetadata::class.java.simpleName
            // The key field's name comes from the Realm schema, so the query uses whichever field
            // the schema marks; a class without one throws.
            val primaryKey = realm.schema.get(className)?.primaryKey
                ?: throw IllegalArgumentException("$className does not have a primary key")
            // findFirst yields null when no stored record has this id, and then nothing is
            // deleted.
            realm.where(AttachmentsAttachmentMetadata::class.java).equalTo(primaryKey, id).findFirst()?.let { metadata ->
                ConnectHandler.dataHandler.deleteAttachment(metadata)
            }
        }
    }
}
