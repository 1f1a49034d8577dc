/*
 * Holds two optional permission flags and converts them to and from JSON via the shared json
 * instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class DealerCustomerRights(
    val canManageProducts: Boolean? = null,
    val allowContactPerEmail: Boolean? = null
) {
    companion object {
        fun fromJson(string: String): DealerCustomerRights = json.parse(serializer(), string)
    }

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }
}
