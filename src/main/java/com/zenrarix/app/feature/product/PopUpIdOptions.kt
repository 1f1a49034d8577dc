/*
 * Fixed integer values for the photo, gallery, edit and remove popup options.
 */
package com.zenrarix.app.feature.product

enum class PopUpIdOptions(val value: Int) {
    POPUP_ID_PHOTO(1),
    POPUP_ID_GALLERY(2),
    POPUP_ID_EDIT(3),
    POPUP_ID_REMOVE(4)

}
