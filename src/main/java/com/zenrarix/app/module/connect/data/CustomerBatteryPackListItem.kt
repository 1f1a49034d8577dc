/*
 * Models one battery pack entry in a customer list for JSON via kotlinx.serialization, with every
 * field optional and null by default. The two dates use NativeDateSerializer, and toJson and
 * fromJson share the same json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CustomerBatteryPackListItem(
    val productKind: String? = null,
    val customer: ListItem? = null,
    val alias: String? = null,
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val isBlocked: Boolean? = null,
    val isRentalMachine: Boolean? = null,
    val dueMaintenance: Boolean? = null,
    val connectorStatus: ConnectorStatus? = null,
    @Serializable(with = NativeDateSerializer::class)
    val lastMaintenance: Date? = null,
    val operatingTimeLast24Hours: Long? = null,
    val operatingTimeToday: Long? = null,
    val operatingTime: Long? = null,
    @Serializable(with = NativeDateSerializer::class)
    val lastUpdate: Date? = null,
    val tags: List<Tag>? = null,
    val productStatus: String? = null,
    val id: String? = null,
    val name: String? = null
) {
    /**
     * Null values skip both checks. Only a non-null value is passed to verifyParam, and it must
     * match one of the listed strings exactly: "BatteryPack" passes, "batteryPack" does not.
     */
    init {
        productKind?.let {
            verifyParam(it, "productKind") { productKind ->
                productKind in setOf("Machine", "BatteryPack", "ThirdPartyProduct")
            }
        }
        productStatus?.let {
            verifyParam(it, "productStatus") { productStatus ->
                productStatus in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse")
            }
        }
    }

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Decoding builds the object through the constructor, so the init checks also apply to
        // parsed input.
        fun fromJson(string: String): CustomerBatteryPackListItem = json.parse(serializer(), string)
    }
}
