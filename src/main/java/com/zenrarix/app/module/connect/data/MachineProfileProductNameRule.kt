/*
 * A rule block for a String value that adds a notEmpty check and then a maxLength check of 50, the
 * same pair the alias rule uses.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength
import com.zenrarix.app.module.connect.validation.jsonschema.notEmpty

val MachineProfileProductNameRule: ValidationBuilder<String>.() -> Unit = {
    notEmpty()
    maxLength(
        50
    )
}
