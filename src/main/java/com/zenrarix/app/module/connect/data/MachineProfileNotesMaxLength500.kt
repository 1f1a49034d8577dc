/*
 * A rule block for a String value that registers one maxLength constraint with a limit of 500.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

val MachineProfileNotesMaxLength500: ValidationBuilder<String>.() -> Unit = {
    maxLength(
        500
    )
}
