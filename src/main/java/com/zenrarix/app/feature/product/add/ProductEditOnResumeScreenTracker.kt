/*
 * Records the form screen view when the screen resumes. The tracked path depends on whether the
 * screen's args are in edit mode.
 */
package com.zenrarix.app.feature.product.add

import de.zenrarix.module.shared.Shared

internal object ProductEditOnResumeScreenTracker : (ProductAddActivityIntroState) -> Unit {
    override fun invoke(state: ProductAddActivityIntroState) {
        Shared.screenTracker.trackScreen(if (state.args.editMode) "/my-zenrarix/machine/details/edit/form" else "/my-zenrarix/machine/details/add/form")
    }
}
