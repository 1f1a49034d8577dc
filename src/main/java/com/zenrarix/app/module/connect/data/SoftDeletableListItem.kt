package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * A reference to an entry that may have been deleted since it was referenced.
 */
@Serializable
data class SoftDeletableListItem(
    val id: String? = null,
    val name: String? = null,
    val isDeleted: Boolean? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): SoftDeletableListItem = json.parse(serializer(), string)
    }
}
