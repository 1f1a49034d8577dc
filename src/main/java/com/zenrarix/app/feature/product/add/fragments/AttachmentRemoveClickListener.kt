/*
 * Removes the tapped attachment through the view model of the controller's fragment; of the
 * constructor values only the attachment and the controller are kept.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.module.connect.data.AttachmentMetadata

internal class AttachmentRemoveClickListener(
    s: String,
    private val attachment: AttachmentMetadata,
    thisApply: List<*>,
    private val controller: AddProductInfoEpoxyController,
    state: ProductAddActivityIntroState
) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.fragment.viewModel.removeAttachment(attachment)
    }
}
