package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Minimal properties of third party product list
 *
 * @param tags Tags are used to describe characteristics of a product and are part of various business processes. 
 * @param id the id of the resource
 * @param name the name of the resource
 */
@Serializable
data class CustomerThirdPartyProductListItem (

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

    val operatingTimeLast24Hours: kotlin.Long? = null,

    val operatingTimeToday: kotlin.Long? = null,

    val operatingTime: kotlin.Long? = null,

    @Serializable(with = NativeDateSerializer::class)
    val lastUpdate: Date? = null,

    // Tags are used to describe characteristics of a product and are part of various business processes. 
    val tags: List<Tag>? = null,

    val productStatus: String? = null,

    // the id of the resource
    val id: String? = null,

    // the name of the resource
    val name: String? = null

) {

    /**
     * Only productKind and productStatus are checked. Each is passed to verifyParam with its field
     * name and a membership test against a fixed set.
     */
    init {
        // A null productKind skips the check, so leaving the field out of the JSON is always
        // accepted. A present value must match one of three names exactly, with case significant.
        productKind?.apply {
            verifyParam(this, "productKind") {
                setOf("Machine", "BatteryPack", "ThirdPartyProduct").contains(it)
            }
        }
        // Same rule for productStatus: null passes, and "ReadyForUse" fails because the set holds
        // "readyForUse".
        productStatus?.apply {
            verifyParam(this, "productStatus") {
                setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse").contains(it)
            }
        }
    }

    /**
    * Get the JSON representation of this instance.
    * @return JSON string
    */
    fun toJson(): String {
        // The generated serializer writes lastMaintenance and lastUpdate through
        // NativeDateSerializer, not the default Date handling.
        return json.stringify(serializer(), this)
    }

    companion object {
        /**
        * Create an instance of CustomerThirdPartyProductListItem given an JSON string.
        * @param string JSON string
        * @return An instance of CustomerThirdPartyProductListItem
        */
        fun fromJson(string: String): CustomerThirdPartyProductListItem {
            // Decoding builds the instance through the generated serializer, so the init checks
            // also run on parsed JSON.
            return json.parse(serializer(), string)
        }
    }
}
