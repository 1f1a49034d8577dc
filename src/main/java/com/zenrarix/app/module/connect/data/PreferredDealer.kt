package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes, and an absent key is
 * indistinguishable from an explicit null.
 */
@Serializable
data class PreferredDealer(
    val dealer: DealerDirectoryListItem? = null,
    val isFavorite: Boolean? = null,
    val allowManageCustomerProducts: Boolean? = null,
    val allowContactCustomerPerEmail: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {
    /**
     * Parsing and writing share the same json instance, so both directions follow one
     * configuration.
     */
    companion object {
        /**
         * Converts a JSON string into an instance of this object.
         * @param string the JSON string to parse.
         * @return the [PreferredDealer] instance.
         */
        fun fromJson(string: String): PreferredDealer = json.parse(serializer(), string)
    }

    /**
     * Converts this object to serialized JSON.
     * @return the JSON string representation.
     */
    public fun toJson(): String = json.stringify(serializer(), this)
}
