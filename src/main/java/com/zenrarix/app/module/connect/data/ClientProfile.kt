/*
 * Holds a client profile and round-trips it through JSON text using its generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ClientProfile constructor(
    val name: String,
    val customReferenceId: String? = null,
    val contactInformation: ContactInformation? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        /**
         * Only name has no default, so text lacking it fails to parse; absent fields default to
         * null.
         */
        fun fromJson(string: String): ClientProfile {
            return json.parse(serializer(), string)
        }
    }
}
