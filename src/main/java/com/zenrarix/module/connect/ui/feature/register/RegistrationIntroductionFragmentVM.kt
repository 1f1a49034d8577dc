/*
 * View model for the introduction slide. initialize does nothing, and close takes a View so a
 * layout can call it on click.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.view.View
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationIntroductionBinding
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel

class RegistrationIntroductionFragmentVM(fragment: RegistrationIntroductionFragment, binding : FragmentConnectRegistrationIntroductionBinding ) : FragmentViewModel<RegistrationIntroductionFragment, FragmentConnectRegistrationIntroductionBinding>(fragment, binding) {
    override fun initialize(binding: FragmentConnectRegistrationIntroductionBinding) {

    }

    // region : event handlers

    fun close(v: View) {
        // Finishing the host activity closes the whole registration flow, not just this slide.
        activity.finish()
    }

    // endregion
}
