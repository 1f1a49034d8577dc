/*
 * Opens the pager activity's photo picker for the profile picture slot and passes whatever the
 * user picks to the view model as a new attachment.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

internal class AddProfilePictureClickListener(
    private val controller: AddProductInfoEpoxyController,
    metadata: AttachmentMetadata?,
    state: ProductAddActivityIntroState
) : View.OnClickListener {
    override fun onClick(view: View) {
        (controller.fragment.activity as? ProductAddActivityPager)?.showPhotoPopup(
            view,
            AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE,
            finished = { attachment, selectedFile ->
                controller.fragment.viewModel.addAttachment(
                    attachment,
                    selectedFile
                )
            }
        )
    }
}
