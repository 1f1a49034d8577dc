/*
 * Holds optional connector details (model, versions, creator, operating time, status, last update)
 * and converts them to and from JSON through the shared json instance and the generated
 * serializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class RecentConnectorData(
        val model: String? = null,
        val hardwareVersion: String? = null,
        val firmwareVersion: String? = null,
        val createdBy: ListItem? = null,
        val operatingTime: Long? = null,
        val status: ConnectorStatus? = null,
        @Serializable(with = NativeDateSerializer::class) val lastUpdate: Date? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // No exception is caught here, so parse errors reach the caller; fields absent from the
        // text take their null defaults.
        fun fromJson(string: String): RecentConnectorData = json.parse(serializer(), string)
    }
}
