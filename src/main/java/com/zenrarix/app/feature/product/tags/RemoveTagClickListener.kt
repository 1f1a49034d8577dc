/*
 * On click, asks the activity's view model to remove the tag given at construction; the clicked
 * view is not read.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag

class RemoveTagClickListener(
    private val tag: Tag,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        epoxyController.activity.viewModel.removeTag(tag)
    }
}
