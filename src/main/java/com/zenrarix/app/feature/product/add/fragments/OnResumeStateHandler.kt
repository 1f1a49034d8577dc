/*
 * Runs against the intro state, making the save button visible through the view model when the
 * state has it hidden, and then shows the pager's next button.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager

class OnResumeStateHandler(private val pager: ProductAddActivityPager, private val info: AddProductInfo) : (ProductAddActivityIntroState) -> Unit {
    override fun invoke(state: ProductAddActivityIntroState) {
        if (!state.shouldShowSaveButton) {
            info.viewModel.isSaveButtonVisible(true)
        }
        pager.binding.nextButton.visibility = View.VISIBLE
    }
}
