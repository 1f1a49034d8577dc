/*
 * Zip code rule block that only calls maxLength with 12; the format of the value is not checked
 * here.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

internal object ZipCodeValidation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.maxLength(12)
}
