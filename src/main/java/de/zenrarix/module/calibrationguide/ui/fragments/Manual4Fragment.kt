/*
 * Last manual page: inflates fragment_manual5, binds Manual4FragmentVM and does nothing more once
 * the view exists.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import de.brirazo.android.architecture.ui.base.binding.fragments.BindingFragment
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.FragmentManual5Binding

class Manual4Fragment : BindingFragment<Manual4FragmentVM, FragmentManual5Binding>() {


    override fun onCreateView(): Int = R.layout.fragment_manual5

    override fun onCreateViewModel(binding: FragmentManual5Binding) =
        Manual4FragmentVM(this, binding)

    override fun onViewCreated(viewModel: Manual4FragmentVM) {}
}
