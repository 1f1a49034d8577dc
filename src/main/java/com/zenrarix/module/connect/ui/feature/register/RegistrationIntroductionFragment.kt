/*
 * The first registration slide. It supplies its layout id and view model and does no extra work
 * once its view is created. Moving on from it is left to the AppIntro pager in the hosting
 * activity.
 */
package com.zenrarix.module.connect.ui.feature.register

import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationIntroductionBinding
import de.zenrarix.module.shared.base.ZenrarixBindingFragment

class RegistrationIntroductionFragment : ZenrarixBindingFragment<RegistrationIntroductionFragmentVM, FragmentConnectRegistrationIntroductionBinding>() {

    override fun onCreateView(): Int {
        return R.layout.fragment_connect_registration_introduction
    }

    override fun onCreateViewModel(binding: FragmentConnectRegistrationIntroductionBinding): RegistrationIntroductionFragmentVM {
        return RegistrationIntroductionFragmentVM(this, binding)
    }

    /**
     * Left empty: the introduction slide needs no setup after inflation.
     */
    override fun onViewCreated(viewModel: RegistrationIntroductionFragmentVM) {

    }
}
