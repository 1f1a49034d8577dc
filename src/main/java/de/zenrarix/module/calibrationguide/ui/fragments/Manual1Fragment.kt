/*
 * First page of the calibration manual: inflates fragment_manual2, builds Manual1FragmentVM and
 * copies hasManual from the host activity for that view model to read.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import de.brirazo.android.architecture.ui.base.binding.fragments.BindingFragment
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.FragmentManual2Binding
import de.zenrarix.module.calibrationguide.ui.CalibManualActivity

class Manual1Fragment : BindingFragment<Manual1FragmentVM, FragmentManual2Binding>() {

    /**
     * Only this fragment writes the flag; Manual1FragmentVM reads it in initialize to decide
     * whether the manual link is shown.
     */
    var hasManual: Boolean = false
        private set

    override fun onCreateView(): Int {
        // The cast requires the fragment to be hosted by CalibManualActivity; any other host
        // throws ClassCastException.
        hasManual = (activity as CalibManualActivity).hasManual
        return R.layout.fragment_manual2
    }

    override fun onCreateViewModel(binding: FragmentManual2Binding) =
        Manual1FragmentVM(
            this,
            binding
        )

    override fun onViewCreated(viewModel: Manual1FragmentVM) {}
}
