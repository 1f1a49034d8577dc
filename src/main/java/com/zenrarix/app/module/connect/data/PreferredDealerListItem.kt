/*
 * Holds a preferred dealer's directory id, id and name, each optional, and converts it to and from
 * JSON text through the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class PreferredDealerListItem(
    val dealerDirectoryId: String? = null,
    val id: String? = null,
    val name: String? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this@PreferredDealerListItem)
    }

    companion object {
        /**
         * Keys missing from the input decode to null through the constructor defaults.
         */
        fun fromJson(string: String): PreferredDealerListItem {
            return json.parse(serializer(), string)
        }
    }
}
