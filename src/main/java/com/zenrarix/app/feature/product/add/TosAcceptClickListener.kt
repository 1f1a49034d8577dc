/*
 * Marks the terms as accepted, then after 150 ms either runs the pending callback when the flow
 * began from the next button, or saves the machine.
 */
package com.zenrarix.app.feature.product.add

import android.content.DialogInterface
import android.os.Handler

internal class TosAcceptClickListener(private val dialogs: ValidateAndSaveDialogs) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialogs.delayed.pager.viewModel.TOSAccepted = true

        Handler().postDelayed({
            if (dialogs.delayed.nextButtonClicked)
                // Does nothing when no callback has been set.
                dialogs.delayed.notSaveAfterValidationCallback?.invoke()
            else
                dialogs.delayed.pager.saveMachine()
        }, 150)
    }
}
