/*
 * A rule block for a String value that registers one exactLength constraint of 9 and nothing else.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.exactLength

val MachineProfileArticleNumberExactLength9: ValidationBuilder<String>.() -> Unit = {
    exactLength(
        9
    )
}
