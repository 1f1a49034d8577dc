/*
 * Handles a yes/no prompt: both buttons close the hosting activity, and yes also opens
 * OldDataImportActivity using the clicked view's context.
 */
package com.zenrarix.app.feature.settings.dataimport

import android.content.Intent
import android.view.View

import com.zenrarix.app.databinding.ActivityOldDataInfoBinding

import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel

class OldDataInfoActivityVM(activity: OldDataInfoActivity, binding: ActivityOldDataInfoBinding) :
        ActivityViewModel<OldDataInfoActivity, ActivityOldDataInfoBinding>(activity, binding) {

    /**
     * finish() only schedules the close, so the view's context can still start the import screen
     * straight after it.
     */
    fun onClickYes(view: View) {
        activity.finish()
        view.context.startActivity(Intent(view.context, OldDataImportActivity::class.java))
    }

    fun onClickNo(view: View) {
        activity.finish()
    }
}
