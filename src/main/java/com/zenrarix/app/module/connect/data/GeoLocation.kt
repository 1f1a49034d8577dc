/*
 * Carries an optional position and its accuracy, and converts them to and from JSON text through
 * the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Optional
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocation (
    @Optional val longitude: Double? = null,
    @Optional val latitude: Double? = null,
    @Optional val altitude: Double? = null,
    @Optional val accuracy: Double? = null) {

    fun toJson(): String = json.stringify(GeoLocation.serializer(), this)

    companion object {
        fun fromJson(string: String): GeoLocation = json.parse(GeoLocation.serializer(), string)
    }
}
