/*
 * OK handler for the battery-pack dialog: it calls finishWork on the activity of the validator
 * that opened the dialog.
 */
package com.zenrarix.app.feature.product.add

import android.content.DialogInterface

class ProductEditValidateConfirmListener(val validate: ProductEditValidate): DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {
    validate.activity.finishWork()
  }
}
