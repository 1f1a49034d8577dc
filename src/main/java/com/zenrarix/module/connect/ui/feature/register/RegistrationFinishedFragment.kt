/*
 * The last registration slide. It only supplies its layout id and view model and does nothing more
 * once its view exists. The activity enables the done button when this slide is shown.
 */
package com.zenrarix.module.connect.ui.feature.register

import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationFinishedBinding
import de.zenrarix.module.shared.base.ZenrarixBindingFragment

class RegistrationFinishedFragment : ZenrarixBindingFragment<RegistrationFinishedFragmentVM, FragmentConnectRegistrationFinishedBinding>() {

    override fun onCreateView(): Int {
        return R.layout.fragment_connect_registration_finished
    }

    override fun onCreateViewModel(binding: FragmentConnectRegistrationFinishedBinding): RegistrationFinishedFragmentVM {
        return RegistrationFinishedFragmentVM(this, binding)
    }

    /**
     * Left empty on purpose: this slide needs no setup beyond its layout.
     */
    override fun onViewCreated(viewModel: RegistrationFinishedFragmentVM) {

    }
}
