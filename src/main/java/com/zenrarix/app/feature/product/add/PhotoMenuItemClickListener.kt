/*
 * Reacts to a photo menu choice by logging an upload event, then asking for storage permission
 * before creating the photo file. The menu item's title tells gallery from camera for tracking
 * only. The item's id and the classifier are passed on to the pager, which creates the file and
 * reports back through finished.
 */
package com.zenrarix.app.feature.product.add

import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent

internal class PhotoMenuItemClickListener(
    private val pager: ProductAddActivityPager,
    private val type: AttachmentsAttachmentMetadata.ClassifierEnum,
    private val finished: (success: Boolean, error: ApiException) -> Unit
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        withState(pager.viewModel) { state ->
            if (item.title == pager.getString(R.string.photo_choose_existing)) {
                Shared.screenTracker.trackEvent(
                    LogEvent(
                        screenName = if (state.dbMachine.version == null) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/edit/add",
                        eventCategory = "upload",
                        eventAction = "upload",
                        eventLabel = type.value.toLowerCase(),
                        eventDimension = "gallery"
                    )
                )
            } else {
                Shared.screenTracker.trackEvent(
                    LogEvent(
                        screenName = if (state.dbMachine.version == null) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/edit/add",
                        eventCategory = "upload",
                        eventAction = "upload",
                        eventLabel = type.value.toLowerCase(),
                        eventDimension = "camera"
                    )
                )
            }
            // On denial, OK in the dialog re-runs this whole handler, so the upload event is
            // tracked again and permission is requested again; cancel drops the action.
            pager.checkPermissions(
                permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                onPermissionsGranted = {
                    pager.createPhotoFile(
                        id = item.itemId,
                        type = type,
                        finished = finished
                    )
                },
                onPermissionsDenied = {
                    AlertDialog.Builder(pager)
                        .setMessage(R.string.upload_permission_needed)
                        .setPositiveButton(android.R.string.ok) { _, _ -> onMenuItemClick(item) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show()
                }
            )
        }
        // Returns true even while the permission request or dialog is still pending, so the click
        // counts as handled.
        return true
    }
}
