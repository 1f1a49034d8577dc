/*
 * Extends the platform date picker dialog with a neutral button that calls the given reset
 * listener.
 */
package de.zenrarix.module.shared.base.items

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.Shared

class DatePickerDialogWithReset(context: Context,
                                listener: OnDateSetListener?,
                                onResetDateListener: DialogInterface.OnClickListener,
                                year: Int,
                                month: Int,
                                dayOfMonth: Int)
  : DatePickerDialog(context, listener, year, month, dayOfMonth) {

  init {
    // The label comes from the context held in Shared.contextRef, not the constructor context; if
    // that reference is empty, the label passed is null.
    val context = Shared.contextRef.get()
    this.setButton(DialogInterface.BUTTON_NEUTRAL, context?.getText(R.string.delete), onResetDateListener);
  }
}
