/*
 * Holds optional operating-time counters, a last-update date and a battery pack LED state, and
 * converts them to and from JSON through the generated serializer and a shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * customer recent product related data
 */
@Serializable
data class CustomerRecentProductData(
    val operatingTime: Long? = null,
    val operatingTimeLast24Hours: Long? = null,
    val operatingTimeToday: Long? = null,
    @Serializable(with = NativeDateSerializer::class)
    val lastUpdate: Date? = null,
    val batteryPackLedState: Int? = null
) {
    companion object {
        fun fromJson(string: String): CustomerRecentProductData {
            // Every field defaults to null, so keys missing from the input decode as null instead
            // of failing.
            return json.parse(serializer(), string)
        }
    }

    fun toJson(): String {
        return json.stringify(CustomerRecentProductData.serializer(), this)
    }
}
