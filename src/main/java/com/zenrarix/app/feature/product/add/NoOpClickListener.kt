package com.zenrarix.app.feature.product.add

import android.content.DialogInterface
import android.view.View

/**
 * Dialog button or view click listener that does nothing.
 */
object NoOpClickListener: DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Both arguments are ignored, so a null dialog is fine.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    override fun onClick(v: View?) {}
}
