package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.view.View
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.realm.classes.toUnmanaged

internal class TagItemClickListener constructor(
  private val activity: TagAssignmentsActivity,
  private val state: TagAssignmentsState
) : View.OnClickListener {
  override fun onClick(view: View) {
    activity.startActivityForResult(
      ModifyTagActivity.getIntent(view.context, state.tagAssignmentsArgs.tagType),
      5025
    ) { resultCode, _ ->
      // Reload all tags of the current type once a tag has been modified
      if (resultCode == Activity.RESULT_OK) {
        val realm = activity.realm
        // Every tag is read from Realm and converted with toUnmanaged, and the type filter runs in
        // memory afterwards. Any result other than RESULT_OK leaves the list unchanged.
        val unmanagedAllTagsList =
          realm.where(Tag::class.java).findAll().map { it.toUnmanaged() }.filter {
            it.tagType == state.tagAssignmentsArgs.tagType.value
          }
        activity.viewModel.setAllTagsList(unmanagedAllTagsList)
      }
    }
  }
}
