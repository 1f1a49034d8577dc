/*
 * Removes the profile picture. It reads the view model's state at click time rather than the state
 * given to the constructor, and deletes the first product picture classified as a profile picture
 * whose MIME type starts with "image/".
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

internal class RemoveProfilePictureClickListener(
    private val controller: AddProductInfoEpoxyController,
    metadata: AttachmentMetadata?,
    state: ProductAddActivityIntroState
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Pictures with a null MIME type or a non-image type such as "application/pdf" never
        // match. If nothing matches, nothing is removed.
        withState(controller.fragment.viewModel) { state ->
            state.dbMachine.productPictures?.find {
                it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE.value
                        && it.mimeType?.startsWith("image/") ?: false
            }?.let {
                controller.fragment.viewModel.removeAttachment(it)
            }
        }
    }
}
