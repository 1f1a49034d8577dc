/*
 * Holds one dealer registration request as a serializable record and converts it to and from JSON
 * text; toJson and fromJson are inverse paths that both use the same json object and the generated
 * serializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes; both Date fields are
 * encoded through NativeDateSerializer.
 */
@Serializable
data class DealerRegistrationRequestListItem(
    val dealerDirectoryEntry: DealerDirectoryEntry? = null,
    val salutation: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    @Serializable(NativeDateSerializer::class)
    val createdAt: Date? = null,
    @Serializable(NativeDateSerializer::class)
    val expiresAt: Date? = null,
    val id: String? = null,
    val version: String? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): DealerRegistrationRequestListItem {
            return json.parse(serializer(), string)
        }
    }
}
