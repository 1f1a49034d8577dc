/*
 * Offers two ways to go on when the product has no serial number. "From catalog" returns a result
 * code to the calling activity and closes it. "Manually" switches the shared view model into the
 * manual-add flow and advances the host pager. The fragment attaches through a localization
 * wrapper.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.existingViewModel
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentContinueWithoutSerialnumberBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

class AddProductContinueWithoutSerialNumber: MvrxFragment<FragmentContinueWithoutSerialnumberBinding>(){

	override fun getLayoutId(): Int = R.layout.fragment_continue_without_serialnumber
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setHasOptionsMenu(true)
		binding.addFromCatalog.setOnClickListener {
			// Result code handled by the calling activity to continue with the catalog
			activity?.setResult(784)
			// The result is set before finish so the calling activity receives it when this one
			// closes.
			activity?.finish()
		}
		binding.addManually.setOnClickListener{
			(activity as? ProductAddActivityPager)?.apply {
				// The manual flow is set in shared state before paging, so it is already in place
				// when the next page opens.
				viewModel.setAddProductManuallyFlow()
				goToNextPage()
			}
		}
	}

	override fun onAttach(context: Context) {
		// The base class receives the context wrapped by LocalizeContextWrapper, not the raw
		// context.
		super.onAttach(LocalizeContextWrapper(context).wrap(context))
	}

	/**
	 * Uses the view model the host activity already owns; existingViewModel does not create a new
	 * one.
	 */
	private val viewModel: ProductAddActivityIntroViewModel by existingViewModel()
}
