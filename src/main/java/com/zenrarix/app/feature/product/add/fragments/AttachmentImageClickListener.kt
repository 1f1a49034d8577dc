/*
 * Opens the pager's image popup when a shown picture attachment is tapped, and hands what the user
 * picks there to the shared view model to replace that attachment as a picture. Of the constructor
 * values only the attachment and the controller are kept; the controller leads to the fragment,
 * its activity and the view model.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

internal class AttachmentImageClickListener(
    s: String,
    private val attachment: AttachmentMetadata,
    thisApply: List<*>,
    private val controller: AddProductInfoEpoxyController,
    state: ProductAddActivityIntroState
) : View.OnClickListener {
    override fun onClick(v: View) {
        (controller.fragment.activity as? ProductAddActivityPager)?.showOnImageClickPopup(
            v,
            AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE,
            attachment
        ) { newAttachment, file ->
            controller.fragment.viewModel.replaceAttachment(
                AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE,
                attachment,
                newAttachment,
                file
            )
        }
    }
}
