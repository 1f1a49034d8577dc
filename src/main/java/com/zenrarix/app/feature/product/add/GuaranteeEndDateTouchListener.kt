/*
 * Opens a date picker for the guarantee end date and stores the picked date through the view
 * model's warranty setter.
 */
package com.zenrarix.app.feature.product.add

import android.view.MotionEvent
import android.view.View

import java.util.Date

internal class GuaranteeEndDateTouchListener(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP opens the picker, once per gesture. Today is preselected when no date is
        // set.
        if (event.action == MotionEvent.ACTION_UP) {
            controller.activity.showDatePicker(state.dbMachine.guaranteeEndDate ?: Date()) {
                controller.activity.viewModel.setWarrantyDate(it)
            }
        }
        // Every touch event is consumed.
        return true
    }
}
