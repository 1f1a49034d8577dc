/*
 * Dialog button listener that ignores the click and does nothing.
 */
package com.zenrarix.app.feature.product.add

import android.content.DialogInterface

object NoOpClickListenerAlt: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
