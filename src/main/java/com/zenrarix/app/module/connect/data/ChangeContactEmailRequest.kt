/*
 * Wraps a new contact email address and converts it to and from JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ChangeContactEmailRequest(
    val newContactEmail: String
) {

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {

        /**
         * Parsing fails when newContactEmail is missing, because it has no default.
         */
        fun fromJson(string: String): ChangeContactEmailRequest {
            return json.parse(serializer(), string)
        }
    }
}
