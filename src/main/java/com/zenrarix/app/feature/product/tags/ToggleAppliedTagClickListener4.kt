/*
 * On click, toggles the tag: an applied tag with the same customReferenceId means removeTag, no
 * such tag means addTag on the view model.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag

class ToggleAppliedTagClickListener4(
    private val tag: Tag,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The lookup reads appliedTagsList from the state passed at construction and compares only
        // customReferenceId values.
        state.appliedTagsList.firstOrNull { it.customReferenceId == tag.customReferenceId }?.let {
            epoxyController.activity.viewModel.removeTag(tag)
        } ?: epoxyController.activity.viewModel.addTag(tag)
    }
}
