/*
 * First choice page of the add-product pager: the shared two-button layout gets the manufacturer
 * question, and a tap on either button is handed to the hosting activity through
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
 * First pager page: a Zenrarix product (serial number flow) or a product of another manufacturer
 * (third-party flow).
 */
class AddProductSelectManufacturer : MvrxFragment<FragmentAddFlowTwoButtonChoicesBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_flow_two_button_choices

    /**
     * AddProductHasSerialNumber uses the same layout; only these texts and the two callbacks
     * differ.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headline.text = getString(R.string.choose_manufacturer)
        binding.firstDarkButton.text = getString(R.string.productadd_manufacturer_zenrarix)
        binding.secondOrangeButton.text = getString(R.string.productadd_manufacturer_third_party)
        // Because of as?, nothing happens on a tap when the host activity is not an
        // AddFlowNavigation.
        binding.firstDarkButton.setOnClickListener { (activity as? AddFlowNavigation)?.zenrarixClicked() }
        binding.secondOrangeButton.setOnClickListener { (activity as? AddFlowNavigation)?.thirdPartyClicked() }
    }

    override fun onAttach(context: Context) {
        // The fragment attaches with the context wrapped by LocalizeContextWrapper in place of the
        // given one.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }
}
