/*
 * View model for the finished slide. It passes the fragment and binding to FragmentViewModel, and
 * initialize does nothing, so the layout depends on the binding alone.
 */
package com.zenrarix.module.connect.ui.feature.register

import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationFinishedBinding
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel

class RegistrationFinishedFragmentVM(fragment: RegistrationFinishedFragment, binding : FragmentConnectRegistrationFinishedBinding ) : FragmentViewModel<RegistrationFinishedFragment, FragmentConnectRegistrationFinishedBinding>(fragment, binding) {
    override fun initialize(binding: FragmentConnectRegistrationFinishedBinding) {

    }
}
