/*
 * Opens the pager's photo popup as a picture when the add photo view is tapped, and adds the
 * returned attachment and file to the view model of the controller's fragment; nothing happens if
 * the activity is not the pager.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

internal class PhotoAddClickListener(
    private val controller: AddProductInfoEpoxyController,
    state: ProductAddActivityIntroState
) : View.OnClickListener {
    override fun onClick(v: View) {
        (controller.fragment.activity as? ProductAddActivityPager)?.showPhotoPopup(
            v,
            AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE
        ) { att, file ->
            controller.fragment.viewModel.addAttachment(att, file)
        }
    }
}
