/*
 * Email rule block that registers validEmail first and then maxLength with 254, both on the same
 * builder and in that order.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength
import com.zenrarix.app.module.connect.validation.jsonschema.validEmail

internal object EmailValidation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.validEmail()
    builder.maxLength(254)
}
