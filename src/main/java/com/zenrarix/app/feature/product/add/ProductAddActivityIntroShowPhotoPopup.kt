/*
 * Handles a choice in the photo source popup for one attachment classifier. It logs an upload
 * event naming gallery or camera, then asks the intro for storage write permission and, once
 * granted, has the intro create the photo file for the chosen item. The view-model state is read
 * once through withState to pick the tracked screen path.
 */
package com.zenrarix.app.feature.product.add

import android.Manifest
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent
import java.util.Locale

/**
 * type is logged in lower case and passed to createPhotoFile along with editedAttachment. view
 * only supplies the context for the permission dialog.
 */
class ProductAddActivityIntroShowPhotoPopup(private val intro: ProductAddActivityIntro, private val type: AttachmentsAttachmentMetadata.ClassifierEnum, private val editedAttachment: AttachmentMetadata, private val view: View): PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any item id other than POPUP_ID_GALLERY is logged as camera.
        withState(intro.viewModel) { s ->
            if (item.itemId == intro.POPUP_ID_GALLERY) {
                // A machine with no version is tracked under the form path, and one with a version
                // under the add path.
                Shared.screenTracker.trackEvent(LogEvent(
                    (if (s.dbMachine.version == null) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/edit/add"),
                    "upload", "upload", type.value.toLowerCase(Locale.getDefault()), "gallery"
                ))
            } else {
                Shared.screenTracker.trackEvent(LogEvent(
                    (if (s.dbMachine.version == null) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/edit/add"),
                    "upload", "upload", type.value.toLowerCase(Locale.getDefault()), "camera"
                ));
            }
            // If permission is refused, a dialog explains why. OK calls onMenuItemClick again with
            // the same item, which logs the event again and repeats the permission check, while
            // Cancel does nothing.
            intro.checkPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                intro.createPhotoFile(item.itemId, type, editedAttachment)
            }, {
                AlertDialog.Builder(view.context)
                    .setMessage(R.string.save_photo_in_permission_text)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        onMenuItemClick(item)
                    }
                    .setNegativeButton(android.R.string.cancel, null).create().show()
            })
        }
        // The click is always reported as handled.
        return true
    }

}
