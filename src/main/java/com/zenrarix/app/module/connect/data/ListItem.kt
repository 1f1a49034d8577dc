/*
 * Pairs an optional id and name, and converts them to and from JSON text through the shared json
 * instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Optional
import kotlinx.serialization.Serializable

@Serializable
data class ListItem (
    @Optional val id: String? = null,
    @Optional val name: String? = null) {

    fun toJson(): String = json.stringify(ListItem.serializer(), this)

    companion object {
        fun fromJson(string: String): ListItem = json.parse(ListItem.serializer(), string)
    }
}
