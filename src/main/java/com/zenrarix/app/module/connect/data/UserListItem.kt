package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * A user of the tenant as listed by the users query and referenced by teams and work assignments.
 */
@Serializable
data class UserListItem(
    val id: String? = null,
    val name: String? = null,
    val isDeleted: Boolean? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): UserListItem = json.parse(serializer(), string)
    }
}
