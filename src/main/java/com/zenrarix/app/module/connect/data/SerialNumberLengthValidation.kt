/*
 * Serial-number rule block that passes the list of 9 and 11 to lengthOf, whose handling of that
 * list decides which lengths pass.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.lengthOf

internal object SerialNumberLengthValidation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.lengthOf(listOf(9, 11))
}
