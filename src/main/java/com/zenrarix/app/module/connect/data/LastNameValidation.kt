/*
 * Last-name rule block that registers notEmpty and then maxLength with 50, in that order, on the
 * given builder.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength
import com.zenrarix.app.module.connect.validation.jsonschema.notEmpty

internal object LastNameValidation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.notEmpty()
    builder.maxLength(50)
}
