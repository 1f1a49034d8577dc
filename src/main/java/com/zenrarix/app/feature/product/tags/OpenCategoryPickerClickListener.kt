/*
 * Click listener that opens the tag assignment screen for the ProductCategory type with an empty
 * list and a true flag, then refreshes all tags from the activity's realm.
 */
package com.zenrarix.app.feature.product.tags

import android.text.SpannableString
import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag

class OpenCategoryPickerClickListener(
    private val epoxyController: TagAssignmentsEpoxyController,
    private val title: SpannableString
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The result callback ignores resultCode and data, so the refresh runs whatever the picker
        // returns; v!! requires a non-null clicked view.
        epoxyController.activity.startActivityForResult(
            TagAssignmentsActivity.getIntent(v!!.context, emptyList(), Tag.TagType.ProductCategory, true),
            7087
        ) { resultCode, data ->
            epoxyController.activity.viewModel.refreshAllTags(epoxyController.activity.realm)
        }
    }
}
