/*
 * OK handler of the permission explanation dialog. It replays the original menu click, so tracking
 * and the permission check both run again.
 */
package com.zenrarix.app.feature.product.add

import android.content.DialogInterface

internal class ProductEditPhotoPopupConfirmOkListener( private val confirm: ProductEditPhotoPopupConfirm) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val action = confirm.action
        action.listener.onMenuItemClick(action.item)
    }
}
