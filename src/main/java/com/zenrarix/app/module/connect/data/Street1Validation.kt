/*
 * First street line rule block that only calls maxLength with 100, the largest limit among the
 * Address fields.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

internal object Street1Validation : ((ValidationBuilder<String>) -> Unit) by { builder: ValidationBuilder<String> ->
    builder.maxLength(100)
}
