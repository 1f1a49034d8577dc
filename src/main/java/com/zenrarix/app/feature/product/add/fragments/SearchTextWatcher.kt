/*
 * Keeps the pager's next button and the delete-text button in step with the serial-number field as
 * it changes. Each change reads the view model state to pick the minimum length that enables next:
 * 12 in connector mode and 8 otherwise. For example, an 11-character entry enables next only
 * outside connector mode.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager

class SearchTextWatcher(private val search: AddProductSerialNumberSearch) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        withState(search.viewModel) {
            // If the activity is not the pager type that matches the mode, the safe cast yields
            // null and the next button keeps its current state.
            text?.toString()?.let { sNotNull ->
                if (it.connectorMode) {
                    (search.activity as? ConnectorAddActivityPager)?.binding?.setNextButtonEnabled(sNotNull.length >= 12)
                } else {
                    (search.activity as? ProductAddActivityPager)?.binding?.setNextButtonEnabled(sNotNull.length >= 8)
                }
            }

            // Null and empty text both hide the delete button, so it shows only while there is
            // something to clear.
            if (text.isNullOrEmpty()) {
                search.binding.deleteTextButton.isGone = true
            } else {
                search.binding.deleteTextButton.isGone = false
            }
        }
    }

}
