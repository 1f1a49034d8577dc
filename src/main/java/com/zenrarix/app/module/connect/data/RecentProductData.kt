/*
 * Holds a product's latest reported state in fields that are all nullable and default to null, and
 * converts it to and from JSON text with its generated serializer; lastUpdate goes through
 * NativeDateSerializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class RecentProductData(
    val createdBy: ListItem? = null,
    val operatingTime: Long? = null,
    val operatingTimeLast24Hours: Long? = null,
    val operatingTimeToday: Long? = null,
    val lastLocation: GeoLocation? = null,
    @Serializable(with = NativeDateSerializer::class)
    val lastUpdate: Date? = null,
    val batteryPackVoltage: Double? = null,
    val batteryPackLedState: Int? = null
) {
    companion object {
        /**
         * Fields missing from the input text keep their null defaults.
         */
        fun fromJson(string: String): RecentProductData = json.parse(serializer(), string)
    }

    /**
     * Inverse of fromJson, using the same json value and serializer.
     */
    fun toJson(): String = json.stringify(serializer(), this)
}
