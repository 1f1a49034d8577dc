/*
 * Fills in the three-line notes field from assignment.comments. NotesInputFilter screens each
 * edit, and the trimmed result is stored in the fragment's shared model.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.ui.R

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

class NotesFieldBinder(
    private val assignment: WorkAssignment,
    private val fragment: WorkAssignmentEditDetailsFragment,
    epoxyController: MvRxEpoxyController
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(receiver: BindableTextEditMvrxBindingModelBuilder) {
        with(receiver) {
            id("notes")
            enabled(true)
            hint(fragment.getString(R.string.notes))
            maxLength(500)
            lines(3)
            text(assignment.comments)
            // An InputFilter runs before the text changes, so the listener below only ever sees
            // text the filter has already accepted or rewritten.
            inputFilter(NotesInputFilter(this))
            // Trimming affects only the stored comments, not the text shown in the field.
            changeListener { s, _, _, _ ->
                fragment.globalModel.setComments(s.toString().trim())
            }
        }
    }
}
