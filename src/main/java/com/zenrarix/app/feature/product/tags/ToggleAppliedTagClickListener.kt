/*
 * Toggles a tag on click: removes it through the view model when an applied tag shares its
 * customReferenceId, otherwise adds it.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag

class ToggleAppliedTagClickListener(
    private val tag: Tag,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The match is by customReferenceId in the state captured at construction, and removeTag
        // receives the clicked tag, not the matched one.
        state.appliedTagsList.firstOrNull { it.customReferenceId == tag.customReferenceId }?.let {
            epoxyController.activity.viewModel.removeTag(tag)
        } ?: epoxyController.activity.viewModel.addTag(tag)
    }
}
