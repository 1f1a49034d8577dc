/*
 * Fills in the city text field of the edit list from the assignment's contact address. Each edit
 * is trimmed and sent to the fragment's shared model. The binder is a function object that the
 * list code applies to a model builder.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.text.InputType

import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.ui.R

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

class CityFieldBinder(
    private val assignment: WorkAssignment,
    private val fragment: WorkAssignmentEditDetailsFragment,
    epoxyController: MvRxEpoxyController
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(receiver: BindableTextEditMvrxBindingModelBuilder) {
        with(receiver) {
            id("location")
            enabled(true)
            hint(fragment.getString(R.string.my_zenrarix_add_workassignment_city))
            inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
            maxLength(50)
            // The city is read through two nullable links, so a missing contact or address seeds
            // the field with null rather than failing.
            text(assignment.contact?.address?.city)
            // Trimming applies only to the stored value, so typing "  Main St " stores "Main St"
            // while the field keeps showing the untrimmed text.
            changeListener { s, _, _, _ ->
                fragment.globalModel.setContactCity(s.toString().trim())
            }

        }
    }
}
