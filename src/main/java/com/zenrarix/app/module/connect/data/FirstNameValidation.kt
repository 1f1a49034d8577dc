/*
 * First-name rule block that registers notEmpty and then maxLength with 60, which is a higher
 * limit than the last name's 50.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength
import com.zenrarix.app.module.connect.validation.jsonschema.notEmpty

internal object FirstNameValidation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.notEmpty()
    builder.maxLength(60)
}
