/*
 * A rule block for a String value that registers one maxLength constraint of 500, applied to
 * comments.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength

val WorkAssignmentCommentsMaxLength500: ValidationBuilder<String>.() -> Unit = {
    maxLength(
        500
    )
}
