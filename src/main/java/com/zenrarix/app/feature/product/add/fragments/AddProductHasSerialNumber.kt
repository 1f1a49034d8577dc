/*
 * Second choice page of the add-product pager: it fills the shared two-button layout with the
 * serial number question and passes each button tap to the hosting activity through
 * AddFlowNavigation.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddFlowTwoButtonChoicesBinding
import com.zenrarix.app.feature.product.add.AddFlowNavigation
import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * Second pager page: with a serial number the search page follows, without one the
 * continue-without-serial-number page.
 */
class AddProductHasSerialNumber : MvrxFragment<FragmentAddFlowTwoButtonChoicesBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_flow_two_button_choices

    /**
     * AddProductSelectManufacturer uses the same layout, so this page sets its own headline and
     * button texts here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headline.text = getString(R.string.productadd_has_serial_headline)
        binding.firstDarkButton.text = getString(R.string.productadd_has_serial_yes)
        binding.secondOrangeButton.text = getString(R.string.productadd_has_serial_no)
        // The host is reached with as?, so in an activity that doesn't implement AddFlowNavigation
        // both buttons do nothing.
        binding.firstDarkButton.setOnClickListener { (activity as? AddFlowNavigation)?.continueWithSerialNumberScan() }
        binding.secondOrangeButton.setOnClickListener { (activity as? AddFlowNavigation)?.continueWithoutSerialNumberScan() }
    }

    override fun onAttach(context: Context) {
        // super.onAttach gets the context wrapped by LocalizeContextWrapper instead of the one
        // passed in.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }
}
