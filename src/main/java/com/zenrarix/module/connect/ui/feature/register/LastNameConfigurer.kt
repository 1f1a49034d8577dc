/*
 * Sets up an edit field for last-name entry, using the text input class with the person-name
 * variation.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.text.InputType
import android.widget.EditText

internal object LastNameConfigurer : (EditText) -> Unit {
    override fun invoke(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME
    }
}
