/*
 * Carries a dealer registration's names, email and directory id, and turns it into JSON text and
 * back with its generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class DealerRegistrationRequest(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val dealerDirectoryId: String
){
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): DealerRegistrationRequest {
            // Throws when a field is missing from the text, since none of the four has a default.
            return json.parse(serializer(), string)
        }
    }
}
