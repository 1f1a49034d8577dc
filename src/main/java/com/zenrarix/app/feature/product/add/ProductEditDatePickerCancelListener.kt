/*
 * Negative-button handler for the date picker dialog that reports a cancel by passing null to the
 * date callback.
 */
package com.zenrarix.app.feature.product.add

import android.content.DialogInterface

import java.util.Calendar

internal class ProductEditDatePickerCancelListener (private val onChosenDate: (Calendar?) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onChosenDate(null)
    }
}
