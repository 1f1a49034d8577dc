/*
 * Removes the first picture on tap. It always drops it from the view model, and outside edit mode
 * it also deletes the stored AttachmentsAttachmentMetadata whose primary key equals id.
 */
package com.zenrarix.app.feature.product.add

import android.view.View
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

class RemoveFirstPictureClickListener(private val id: String, private val firstPicture: AttachmentMetadata, private val controller: ProductEditEpoxyController, private val state: ProductAddActivityIntroState) : View.OnClickListener {

    override fun onClick(v: View) {
        controller.activity.viewModel.removeAttachment(firstPicture)

        // In edit mode only the view model entry is removed, and the stored record is left in
        // place.
        if(state.args.editMode) {
            return
        }

        // Look up the stored attachment by its primary key and delete it
        val realm = controller.activity.realm
        val className = AttachmentsAttachmentMetadata::class.java.simpleName
        // The key field's name comes from the Realm schema; a class without one throws.
        val primaryKey = realm.schema.get(className)?.primaryKey
            ?: throw IllegalArgumentException("$className does not have a primary key")
        // When no stored record matches id, findFirst yields null and nothing is deleted.
        realm.where(AttachmentsAttachmentMetadata::class.java).equalTo(primaryKey, id).findFirst()?.let { metadata ->
            ConnectHandler.dataHandler.deleteAttachment(metadata)
        }
    }
}
