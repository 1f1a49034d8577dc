/*
 * Copies each edit of the last-name field into the registration request with whitespace trimmed;
 * an all-blank entry becomes empty, which validate rejects.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.adapters.TextViewBindingAdapter

internal class LastNameWatcher(private val itemsList: ItemsList) : TextViewBindingAdapter.OnTextChanged {
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        itemsList.vm.user.lastName = String(sequence.toString().toCharArray()).trim()
    }
}
