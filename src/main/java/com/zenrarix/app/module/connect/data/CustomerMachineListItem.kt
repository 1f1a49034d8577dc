/*
 * Describes one customer machine list entry whose fields are all nullable with null defaults; two
 * string fields are checked against fixed value sets on construction, and instances convert to and
 * from JSON through a shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CustomerMachineListItem(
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

    init {
        // A null value skips the check, so "Machine" passes but "machine" fails because set
        // membership is case-sensitive.
        productKind?.run {
            verifyParam(this, "productKind") {
                setOf("Machine", "BatteryPack", "ThirdPartyProduct").contains(it)
            }
        }

        // Same check for productStatus, against the three readiness values.
        productStatus?.run {
            verifyParam(this, "productStatus") {
                setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(it)
            }
        }
    }

    companion object {
        /**
         * Decoding builds the object through its constructor, so the init checks also apply to
         * parsed JSON.
         */
        fun fromJson(string: String): CustomerMachineListItem = json.parse(serializer(), string)

    }

    /**
     * Encodes with the same serializer and json instance that fromJson uses.
     */
    fun toJson(): String = json.stringify(serializer(), this)

}
