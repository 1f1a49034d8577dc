/*
 * Converts the date picker's selection into a Calendar and hands it to the callback.
 */
package com.zenrarix.app.feature.product.add

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.util.Calendar

internal class ProductEditDatePickerListener (private val onChosenDate: (Calendar?)-> Unit) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // getInstance starts at the current moment, and set changes only the date, so the time of
        // day stays at now. The month stays zero-based from DatePicker to Calendar.
        val date = Calendar.getInstance()
        date.set(year, month, day)
        onChosenDate(date)
    }
}
