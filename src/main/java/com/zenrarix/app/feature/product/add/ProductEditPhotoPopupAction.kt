/*
 * Handles a click in the photo source popup. It logs an upload event tagged with the classifier
 * and the source, then asks the activity for storage permission. If permission is granted, the
 * activity creates the photo file. Otherwise an explanation dialog is shown whose OK button
 * replays this click.
 */
package com.zenrarix.app.feature.product.add

import android.Manifest
import android.view.MenuItem

import com.zenrarix.app.R

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent

import java.util.Locale

internal class ProductEditPhotoPopupAction(val listener: ProductEditPhotoPopupListener, val item: MenuItem) :
    (ProductAddActivityIntroState) -> Unit {
    override fun invoke(state: ProductAddActivityIntroState) {

        // The menu title is compared with the localized gallery string, so any other item counts
        // as camera. The event path depends on whether state.dbMachine.version is null.
        if (item.title == listener.activity.getString(R.string.gallery)) {
            Shared.screenTracker.trackEvent(LogEvent(if (state.dbMachine.version == null) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/edit/add", "upload", "upload", listener.type.value.toLowerCase(Locale.getDefault()), "gallery"))
        } else {
            Shared.screenTracker.trackEvent(LogEvent(if (state.dbMachine.version == null) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/edit/add", "upload", "upload", listener.type.value.toLowerCase(Locale.getDefault()), "camera"))
        }

        // checkPermissions decides which path runs: PhotoCreateAction or the confirm dialog.
        listener.activity.checkPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PhotoCreateAction(),
            ProductEditPhotoPopupConfirm(this)
        )

    }

    private inner class PhotoCreateAction : () -> Unit {
        override fun invoke() {
            createPhoto()
        }

        private fun createPhoto() {
            // Forwards the item id, the attachment classifier and the finished callback, which
            // receives the resulting Uri and classifier.
            listener.activity.createPhotoFile(item.itemId, listener.type, listener.finished)
        }
    }
}
