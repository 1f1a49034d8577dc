/*
 * City rule block that only calls maxLength with 50; the object can be called as a function
 * because it delegates to the lambda.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

internal object CityValidation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.maxLength(50)
}
