/*
 * Holds one user registration request as a kotlinx.serialization class whose fields all default to
 * null, so JSON missing any key still decodes; toJson and fromJson convert it through the shared
 * json value.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class UserRegistrationRequestListItem(
    val classifier: String? = null,
    val phone: String? = null,
    val mobile: String? = null,
    val salutation: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    @Serializable(NativeDateSerializer::class) val createdAt: Date? = null,
    @Serializable(NativeDateSerializer::class) val expiresAt: Date? = null,
    val id: String? = null,
    val version: String? = null
) {
    /**
     * Encodes with the generated serializer, so createdAt and expiresAt are written through
     * NativeDateSerializer.
     */
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Reverses toJson with the same serializer and json value, so text written by toJson reads
        // back.
        fun fromJson(string: String): UserRegistrationRequestListItem = json.parse(serializer(), string)
    }
}
