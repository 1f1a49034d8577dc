/*
 * Opens a date picker for the purchase date and stores the picked date in the view model.
 */
package com.zenrarix.app.feature.product.add

import android.view.MotionEvent
import android.view.View

import java.util.Date

internal class DateOfPurchaseTouchListener(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP opens the picker, so each gesture opens it once. Today is preselected
        // when no date is set.
        if (event.action == MotionEvent.ACTION_UP) {
            controller.activity.showDatePicker(state.dbMachine.dateOfPurchase ?: Date(), true) {
                controller.activity.viewModel.setDateOfPurchase(it)
            }
        }
        // Returning true consumes every touch event.
        return true
    }
}
