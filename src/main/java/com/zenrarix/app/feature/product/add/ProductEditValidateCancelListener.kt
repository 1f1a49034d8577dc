/*
 * Cancel handler for the battery-pack dialog, which does nothing beyond the dialog's own
 * dismissal.
 */
package com.zenrarix.app.feature.product.add

import android.content.DialogInterface

object ProductEditValidateCancelListener :DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {

  }
}
