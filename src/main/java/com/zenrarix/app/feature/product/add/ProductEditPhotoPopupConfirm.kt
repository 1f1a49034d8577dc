/*
 * Shows the dialog that explains why the photo permission is needed. OK retries the original menu
 * action, and Cancel only dismisses the dialog.
 */
package com.zenrarix.app.feature.product.add

import androidx.appcompat.app.AlertDialog

import com.zenrarix.app.R

internal class ProductEditPhotoPopupConfirm(val action: ProductEditPhotoPopupAction) :
    () -> Unit {
    override fun invoke() {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialog.Builder(action.listener.activity)
            .setMessage(R.string.takePhoto_access_necessary)
            .setPositiveButton(android.R.string.ok, ProductEditPhotoPopupConfirmOkListener( this))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.show()
    }
}
