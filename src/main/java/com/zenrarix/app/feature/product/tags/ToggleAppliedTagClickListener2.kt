/*
 * On click, removes the tag through the view model if an applied tag has the same
 * customReferenceId, and adds it otherwise.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag

class ToggleAppliedTagClickListener2(
    private val tag: Tag,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Applied tags are looked up in the state held since construction; equality is only on
        // customReferenceId, not on object identity.
        state.appliedTagsList.firstOrNull { it.customReferenceId == tag.customReferenceId }?.let {
            epoxyController.activity.viewModel.removeTag(tag)
        } ?: epoxyController.activity.viewModel.addTag(tag)
    }
}
