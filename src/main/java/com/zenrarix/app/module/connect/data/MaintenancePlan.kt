/*
 * Models a maintenance plan with a revision date and interval list, round-tripping it through JSON
 * via the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class MaintenancePlan (

    @Serializable(with = NativeDateSerializer::class)
    val revisionDate: Date? = null,

    val maintenanceIntervals: List<MaintenanceIntervalListItem>? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): MaintenancePlan {
            return json.parse(serializer(), string)
        }
    }
}
