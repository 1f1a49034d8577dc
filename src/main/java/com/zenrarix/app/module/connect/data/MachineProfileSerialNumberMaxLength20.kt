/*
 * A rule block for a String value that registers one maxLength constraint with a limit of 20.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

val MachineProfileSerialNumberMaxLength20: ValidationBuilder<String>.() -> Unit = {
    maxLength(
        20
    )
}
