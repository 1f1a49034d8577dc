/*
 * Copies each edit of the e-mail field into the registration request with surrounding whitespace
 * trimmed, so validate always sees the current value.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.adapters.TextViewBindingAdapter

internal class EmailWatcher(private val itemsList: ItemsList) : TextViewBindingAdapter.OnTextChanged {
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        itemsList.vm.user.email = String(sequence.toString().toCharArray()).trim()
    }
}
