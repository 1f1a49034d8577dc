/*
 * Handles a tap on the profile picture. If a picture already exists, it opens the image popup so
 * the user can replace it. If there is none, it opens the photo picker to add one. Both popups
 * come from the pager activity and hand the chosen attachment and file back to the view model.
 * Replacing uses the existing picture as the item to swap out, while adding simply appends.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

internal class ProfilePictureClickListener(
    private val controller: AddProductInfoEpoxyController,
    private val firstPicture: AttachmentMetadata?,
    state: ProductAddActivityIntroState
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The elvis fallback runs when firstPicture is null. If the activity is not a
        // ProductAddActivityPager, the first cast yields null and the fallback's own cast fails
        // too, so neither popup appears.
        firstPicture?.let {
            (controller.fragment.activity as? ProductAddActivityPager)?.showOnImageClickPopup(
                view,
                AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE,
                it,
                finished = { attachment, selectedFile ->
                    controller.fragment.viewModel.replaceAttachment(
                        AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE,
                        it,
                        attachment,
                        selectedFile
                    )
                }
            )
        } ?: (controller.fragment.activity as? ProductAddActivityPager)?.showPhotoPopup(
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
