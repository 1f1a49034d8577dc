/*
 * Opens the planned-finish time picker through fragment.setTime when a touch ends. It passes false
 * and plannedFinish, as the finish-date listener does for dates.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.view.MotionEvent
import android.view.View

import com.airbnb.mvrx.withState
import com.zenrarix.app.module.connect.data.WorkAssignment

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

class PlannedFinishTimeTouchListener(
    private val assignment: WorkAssignment,
    private val fragment: WorkAssignmentEditDetailsFragment,
    epoxyController: MvRxEpoxyController
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // withState hands the block the shared model's current state, but the block ignores it
            // and reads plannedFinish from the assignment captured at construction.
            withState(fragment.globalModel) {
                fragment.setTime(view.context, assignment, false, assignment.plannedFinish)
            }
        }
        // The event is not consumed, so normal view handling continues after the picker is
        // requested.
        return false
    }
}
