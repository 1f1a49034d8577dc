/*
 * When clicked, reads the current view-model state, packs the applied tags' reference ids and the
 * applied statuses into a TagAssignmentsArgs result, and closes the activity with RESULT_OK.
 */
package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.content.Intent
import android.view.View
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState

internal class ApplyTagsClickListener constructor(private val activity: TagAssignmentsActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    // withState hands the block the latest state snapshot, so the result reflects selections made
    // before the click.
    withState(activity.viewModel) {
      val intent = Intent()
      intent.putExtra(
        MvRx.KEY_ARG,
        TagAssignmentsArgs(
          customReferenceIdList = it.appliedTagsList.map { appliedTag ->
            appliedTag.customReferenceId
          },
          filteredStatusList = it.appliedStatusList
        )
      )
      // The result must be set before finish so that the caller receives these args.
      activity.setResult(Activity.RESULT_OK, intent)
      activity.finish()
    }
  }
}
