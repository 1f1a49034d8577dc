/*
 * Tag toggle: a click removes the tag when an applied tag carries its customReferenceId, and adds
 * it through the view model if none does.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag

class ToggleAppliedTagClickListener3(
    private val tag: Tag,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The search runs over the captured state's appliedTagsList; on a match, removeTag is
        // called with this listener's tag rather than the matched entry.
        state.appliedTagsList.firstOrNull { it.customReferenceId == tag.customReferenceId }?.let {
            epoxyController.activity.viewModel.removeTag(tag)
        } ?: epoxyController.activity.viewModel.addTag(tag)
    }
}
