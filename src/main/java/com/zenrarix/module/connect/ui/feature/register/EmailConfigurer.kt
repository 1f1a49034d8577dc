/*
 * Sets up an edit field for e-mail entry by giving it the text input class with the email-address
 * variation.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.text.InputType
import android.widget.EditText

internal object EmailConfigurer : (EditText) -> Unit {
    override fun invoke(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
