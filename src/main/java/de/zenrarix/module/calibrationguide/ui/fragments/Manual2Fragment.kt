/*
 * Second manual page: inflates fragment_manual3, binds Manual2FragmentVM and does nothing more
 * once the view exists.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import de.brirazo.android.architecture.ui.base.binding.fragments.BindingFragment
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.FragmentManual3Binding

class Manual2Fragment : BindingFragment<Manual2FragmentVM, FragmentManual3Binding>() {


    override fun onCreateView(): Int = R.layout.fragment_manual3

    override fun onCreateViewModel(binding: FragmentManual3Binding) = Manual2FragmentVM(this, binding)

    override fun onViewCreated(viewModel: Manual2FragmentVM) {}
}
