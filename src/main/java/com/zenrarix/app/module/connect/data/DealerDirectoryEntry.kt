/*
 * Describes one dealer directory record with nested contact and location data, converting it to
 * and from JSON via the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null.
 */
@Serializable
data class DealerDirectoryEntry(
    val dealerNumber: String? = null,
    val company: String? = null,
    val company2: String? = null,
    val contactInformation: ContactInformation? = null,
    val location: GeoLocation? = null,
    val id: String? = null,
    val version: String? = null
) {
    companion object {
        fun fromJson(string: String): DealerDirectoryEntry = json.parse(serializer(), string)
    }

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }
}
