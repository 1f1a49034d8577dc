package com.zenrarix.app.feature.product.add

import android.content.DialogInterface

/**
 * Dialog button listener that does nothing.
 */
object NoOpClickListener: DialogInterface.OnClickListener {
    /**
     * Both arguments are ignored, so a null dialog is fine.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
