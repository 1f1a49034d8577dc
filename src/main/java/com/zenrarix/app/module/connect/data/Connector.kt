/*
 * Models a paired connector as a serializable data class whose fields all default to null, so keys
 * missing from JSON decode as null; fromJson and toJson round-trip it through the shared json
 * instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class Connector(val macAddress: String? = null,
                     @Serializable(with = NativeDateSerializer::class) val pairedAt: Date? = null,
                     val recentConnectorData: RecentConnectorData? = null,
                     val id: String? = null,
                     val version: String? = null) {

    companion object {

        /** Deserialize [Connector] from JSON string. */
        fun fromJson(string: String): Connector = json.parse(serializer(), string)

    }

    /** Serialize [Connector] to JSON string. */
    fun toJson(): String = json.stringify(serializer(), this)
}
