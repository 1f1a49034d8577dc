/*
 * Holds an optional expired count that defaults to null when absent, and turns it into or reads it
 * from JSON text through the shared json instance and the class's generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ExpiredDealerRegistrationCount(
    val expired: Int? = null
) {
    fun toJson(): String {
        return json.stringify(ExpiredDealerRegistrationCount.serializer(), this)
    }

    companion object {
        fun fromJson(string: String): ExpiredDealerRegistrationCount {
            return json.parse(ExpiredDealerRegistrationCount.serializer(), string)
        }
    }
}
