/*
 * Forwards changes to the terms-of-service checkbox to the view model, so the stored acceptance
 * follows the checkbox.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.text.SpannableStringBuilder
import android.widget.CompoundButton
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState

internal class TosCheckedChangeListener(
    private val controller: AddProductInfoEpoxyController,
    state: ProductAddActivityIntroState,
    builder: SpannableStringBuilder?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Unchecking stores false too, so acceptance can be withdrawn.
        controller.fragment.viewModel.setTOSAccepted(isChecked)
    }
}
