/*
 * Marks the headline as step one of three and lets the close button finish the activity.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.calibrationguide.databinding.FragmentManual3Binding

class Manual2FragmentVM(fragment: Manual2Fragment, binding: FragmentManual3Binding) :
    FragmentViewModel<Manual2Fragment, FragmentManual3Binding>(fragment, binding) {
    override fun initialize(binding: FragmentManual3Binding) {
        // The counter is appended to the text already set by the layout, so the string resource
        // itself carries no page number.
        binding.manualHeadline1.text = binding.manualHeadline1.text.toString().plus(" (1/3)")
        binding.closeManual.setOnClickListener {
            activity.finish()
        }
    }
}
