/*
 * On tap, opens the photo popup anchored on the tapped view for a picture attachment, then adds
 * the chosen attachment and its file to the view model.
 */
package com.zenrarix.app.feature.product.add

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

class PicturePhotoClickListener(private val controller: ProductEditEpoxyController, state: ProductAddActivityIntroState) : View.OnClickListener {

    override fun onClick(v: View) {
        controller.activity.showPhotoPopup(v, AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE) { attachment, file ->
            controller.activity.viewModel.addAttachment(attachment, file, false)
        }
    }
}
