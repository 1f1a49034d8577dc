package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.realm.classes.toUnmanaged

/**
 * Click on a tag chip (assign it, or in manage mode edit a custom tag), or, built without a tag, on
 * the create-tag button (opens ModifyTagActivity to create a tag of the screen's type).
 */
class TagItemClickListener private constructor(
    private val tag: Tag?,
    private val activity: TagAssignmentsActivity,
    private val state: TagAssignmentsState
) : View.OnClickListener {

    constructor(tag: Tag, epoxyController: TagAssignmentsEpoxyController, state: TagAssignmentsState) : this(tag, epoxyController.activity, state)

    constructor(activity: TagAssignmentsActivity, state: TagAssignmentsState) : this(null, activity, state)

    override fun onClick(v: View?) {
        val tag = this.tag
        if (tag == null) {
            activity.startActivityForResult(
                ModifyTagActivity.getIntent(v!!.context, state.tagAssignmentsArgs.tagType),
                5025
            ) { resultCode, _ ->
                // Reload all tags of the current type once a tag has been modified
                if (resultCode == Activity.RESULT_OK) {
                    reloadTagsOfType()
                }
            }
            return
        }
        // Outside manage mode a click only assigns. A tag already applied, matched by
        // customReferenceId, is left unchanged.
        if (!state.tagAssignmentsArgs.manageMode) {
            if (state.appliedTagsList.firstOrNull { it.customReferenceId == tag.customReferenceId } == null) {
                // in case the tag is NOT already assigned, assign it
                activity.viewModel.addTag(tag)
            }
        } else if (tag.custom) {
            // Only open ModifyTagActivity on custom tags
            activity.startActivityForResult(
                ModifyTagActivity.getIntent(v!!.context, state.tagAssignmentsArgs.tagType, tag.id, true),
                5025
            ) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    reloadTagsOfType()
                }
            }
        }
    }

    /**
     * The whole Tag table is reloaded and detached via toUnmanaged; only tags of this screen's tag
     * type are kept.
     */
    private fun reloadTagsOfType() {
        val tags = activity.realm.where(Tag::class.java).findAll().map { it.toUnmanaged() }.filter { it.tagType == state.tagAssignmentsArgs.tagType.value }
        activity.viewModel.setAllTagsList(tags)
    }
}
