/*
 * Serializable region record with optional id and url, converted to and from JSON through the
 * shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class RegionInfo(
    val id: String? = null,
    val url: String? = null
){
    companion object {
        fun fromJson(string: String): RegionInfo {
            return json.parse(serializer(), string)
        }
    }

    fun toJson() = json.stringify(serializer(), this)
}
