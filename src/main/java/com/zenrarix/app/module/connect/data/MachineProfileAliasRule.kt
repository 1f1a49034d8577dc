/*
 * A rule block for a String value that adds a notEmpty check first and then a maxLength check with
 * a limit of 50.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength
import com.zenrarix.app.module.connect.validation.jsonschema.notEmpty

val MachineProfileAliasRule: ValidationBuilder<String>.() -> Unit = {
    notEmpty()
    maxLength(
        50
    )
}
