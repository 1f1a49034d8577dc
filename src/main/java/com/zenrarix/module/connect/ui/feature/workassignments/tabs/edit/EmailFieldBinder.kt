/*
 * Fills in the email text field from the assignment's contact. Each edit is trimmed and sent to
 * the fragment's shared model. The binder is applied by the list code to a model builder, like the
 * other field binders here.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.text.InputType

import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.ui.R

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

class EmailFieldBinder(
    private val assignment: WorkAssignment,
    private val fragment: WorkAssignmentEditDetailsFragment,
    epoxyController: MvRxEpoxyController
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(receiver: BindableTextEditMvrxBindingModelBuilder) {
        with(receiver) {
            id("emailAddress")
            enabled(true)
            hint(fragment.getString(R.string.registration_form_email_adress))
            inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            // The field refuses characters past 254, so longer input never reaches the change
            // listener.
            maxLength(254)
            // With no contact, the safe call yields null and the field starts with no text.
            text(assignment.contact?.email)
            changeListener { s, _, _, _ ->
                fragment.globalModel.setContactEmail(s.toString().trim())
            }

        }
    }
}
