/*
 * Click handler that opens TagAssignmentsActivity for Organization tags, starting from an empty
 * tag list, and refreshes the activity's tags through its view model when the result callback
 * fires.
 */
package com.zenrarix.app.feature.product.tags

import android.content.Intent
import android.text.SpannableString
import android.view.View

import com.zenrarix.zuehlkestihlsync.model.Tag

import kotlin.collections.emptyList

class OrganizationTagClickListener(
    private val controller: TagAssignmentsEpoxyController,
    title: SpannableString
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = controller.activity
        val context = view.context
        val intent: Intent =
            TagAssignmentsActivity.getIntent(
                context,
                emptyList(),
                Tag.TagType.Organization,
                true,
                false
            )
        // The callback does not read resultCode or data, so refreshAllTags runs with the
        // activity's realm whenever it is invoked, whatever the other screen returned.
        activity.startActivityForResult(intent, 7087) { resultCode, data ->
            activity.viewModel.refreshAllTags(activity.realm)
        }
    }
}
