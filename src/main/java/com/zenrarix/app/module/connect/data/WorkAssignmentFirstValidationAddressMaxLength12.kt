/*
 * A rule block for a String value that registers one maxLength constraint of 12, used by the last
 * Address pair.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

val WorkAssignmentFirstValidationAddressMaxLength12: ValidationBuilder<String>.() -> Unit = {
    maxLength(
        12
    )
}
