/*
 * Third manual page: inflates fragment_manual4, binds Manual3FragmentVM and does nothing more once
 * the view exists.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import de.brirazo.android.architecture.ui.base.binding.fragments.BindingFragment
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.FragmentManual4Binding

class Manual3Fragment : BindingFragment<Manual3FragmentVM, FragmentManual4Binding>() {


    override fun onCreateView(): Int = R.layout.fragment_manual4

    override fun onCreateViewModel(binding: FragmentManual4Binding) =
        Manual3FragmentVM(this, binding)

    override fun onViewCreated(viewModel: Manual3FragmentVM) {}
}
