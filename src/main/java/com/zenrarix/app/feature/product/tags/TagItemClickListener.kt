package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.realm.classes.toUnmanaged

class TagItemClickListener(
    private val tag: Tag,
    private val epoxyController: TagAssignmentsEpoxyController,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Outside manage mode a click only assigns. A tag already applied, matched by
        // customReferenceId, is left unchanged.
        if (!state.tagAssignmentsArgs.manageMode) {
            if (state.appliedTagsList.firstOrNull { it.customReferenceId == tag.customReferenceId } == null) {
                // in case the tag is NOT already assigned, assign it
                epoxyController.activity.viewModel.addTag(tag)
            }
        } else if (tag.custom) {
            // Only open ModifyTagActivity on custom tags
            epoxyController.activity.startActivityForResult(
                ModifyTagActivity.getIntent(v!!.context, state.tagAssignmentsArgs.tagType, tag.id, true),
                5025
            ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    // After a successful edit, the whole Tag table is reloaded and detached via
                    // toUnmanaged. Only tags of this screen's tag type are kept.
                    val tags = epoxyController.activity.realm.where(Tag::class.java).findAll().map { it.toUnmanaged() }.filter { it.tagType == state.tagAssignmentsArgs.tagType.value }
                    epoxyController.activity.viewModel.setAllTagsList(tags)
                }
            }
        }
    }
}
