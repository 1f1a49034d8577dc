/*
 * Popup menu listener for adding a photo of one attachment classifier. Each click reads the
 * current view model state and passes it, together with the item, to a
 * ProductEditPhotoPopupAction.
 */
package com.zenrarix.app.feature.product.add

import android.net.Uri
import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.airbnb.mvrx.withState
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

class ProductEditPhotoPopupListener(
    val activity: ProductEditActivity,
    val type: AttachmentsAttachmentMetadata.ClassifierEnum,
    val finished: (Uri, AttachmentsAttachmentMetadata.ClassifierEnum) -> Unit
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // withState runs the action with the current state. Returning true marks the click as
        // handled.
        withState(activity.viewModel, ProductEditPhotoPopupAction(this, item))
        return true
    }
}
