/*
 * Fills in the phone text field from the assignment's contact. Each edit is trimmed and sent to
 * the fragment's shared model, in the same way as the city and email binders.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.text.InputType

import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.ui.R

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

class PhoneFieldBinder(
    private val assignment: WorkAssignment,
    private val fragment: WorkAssignmentEditDetailsFragment,
    epoxyController: MvRxEpoxyController
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(receiver: BindableTextEditMvrxBindingModelBuilder) {
        with(receiver) {
            id("phone")
            enabled(true)
            hint(fragment.getString(R.string.merchant_phone))
            // The phone class brings up a dial keypad, but the listener stores whatever text
            // arrives, trimmed.
            inputType(InputType.TYPE_CLASS_PHONE)
            // At most 50 characters reach the field, so the stored phone value is never longer
            // than that.
            maxLength(50)
            // A missing contact yields null, which leaves the field empty at start.
            text(assignment.contact?.phone)
            // Trimming turns "  0123 " into "0123" before it is stored, while the field keeps the
            // untrimmed text.
            changeListener { s, _, _, _ ->
                fragment.globalModel.setContactPhone(s.toString().trim())
            }

        }
    }
}
