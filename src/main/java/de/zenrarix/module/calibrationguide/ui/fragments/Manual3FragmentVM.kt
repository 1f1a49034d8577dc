/*
 * Marks the headline as step two of three and lets the close button finish the activity.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.calibrationguide.databinding.FragmentManual4Binding

class Manual3FragmentVM(fragment: Manual3Fragment, binding: FragmentManual4Binding) :
    FragmentViewModel<Manual3Fragment, FragmentManual4Binding>(fragment, binding) {
    override fun initialize(binding: FragmentManual4Binding) {
        // The counter is appended to the layout's own headline text, matching the " (1/3)" and "
        // (3/3)" on the neighbouring pages.
        binding.manaelHeadline2.text = binding.manaelHeadline2.text.toString().plus(" (2/3)")
        binding.closeManual.setOnClickListener {
            activity.finish()
        }
    }
}
