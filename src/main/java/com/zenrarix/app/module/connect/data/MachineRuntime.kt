/*
 * Pairs an optional machine entry with an optional runtime and converts both to and from JSON
 * text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class MachineRuntime(
    val machine: ListItem? = null,
    val runtime: Long? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        /**
         * Missing keys parse as null, since both properties default to null.
         */
        fun fromJson(string: String): MachineRuntime {
            return json.parse(serializer(), string)
        }
    }
}
