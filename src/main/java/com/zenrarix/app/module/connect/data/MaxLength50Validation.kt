/*
 * Shared rule block that only calls maxLength with 50 and can be applied to any String builder.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

internal object MaxLength50Validation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.maxLength(50)
}
