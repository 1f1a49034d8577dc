/*
 * Holds one dealer directory entry, with every field nullable and defaulting to null, and converts
 * it to and from JSON text through a shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class DealerDirectoryListItem(
    val dealerNumber: String? = null,
    val address: Address? = null,
    val location: GeoLocation? = null,
    val hasDealerTenant: Boolean? = null,
    val id: String? = null,
    val name: String? = null
) {
    companion object {
        /**
         * Keys missing from the text keep their null defaults.
         */
        fun fromJson(string: String): DealerDirectoryListItem = json.parse(serializer(), string)
    }

    fun toJson(): String = json.stringify(serializer(), this)
}
